/*
 * Lists the line items of an invoice in a RecyclerView, one invoice_item_item row each. For every
 * item, bind looks up the type name among the types held by InvoiceTypesService. It then shows the
 * description, amount, tax and their sum as whole shilling figures. refresh and terminate replace
 * or clear the held list and redraw all rows.
 */
package ke.marima.tenant.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;

import ke.marima.tenant.Models.InvoiceItem;
import ke.marima.tenant.Models.InvoiceType;
import ke.marima.tenant.R;
import ke.marima.tenant.Services.InvoiceTypesService;

public class InvoiceItemsAdapter extends RecyclerView.Adapter<InvoiceItemsAdapter.ViewHolder>{

    private Context context;
    private List<InvoiceItem> invoiceItems;

    public InvoiceItemsAdapter(List<InvoiceItem> invoiceItems) {
        this.invoiceItems = invoiceItems;

    }

    @Override
    public InvoiceItemsAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.invoice_item_item,viewGroup, false);

        return new InvoiceItemsAdapter.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final InvoiceItemsAdapter.ViewHolder holder, final int i) {

        context = holder.itemView.getContext();
        final InvoiceItem invoiceItem = invoiceItems.get(i);
        holder.bind(invoiceItem, i);

    }

    @Override
    public int getItemCount() {
        return invoiceItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView invoiceItemType, invoiceItemDescription, invoiceItemAmount, invoiceItemTaxAmount, invoiceItemTotalAmount;

        public ViewHolder(View mView) {

            super(mView);
            invoiceItemType = (TextView)mView.findViewById(R.id.invoiceItemType);
            invoiceItemDescription = (TextView)mView.findViewById(R.id.invoiceItemDescription);
            invoiceItemAmount = (TextView)mView.findViewById(R.id.invoiceItemAmount);
            invoiceItemTaxAmount = (TextView)mView.findViewById(R.id.invoiceItemTaxAmount);
            invoiceItemTotalAmount = (TextView)mView.findViewById(R.id.invoiceItemTotalAmount);

        }

        public void bind(InvoiceItem invoiceItem , int position){

            // The pattern #,### groups thousands with the default locale's separator and shows no
            // decimals. For example, an amount of 10000 with tax 1600 gives KES. 10,000, KES.
            // 1,600 and a total of KES. 11,600.
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            DecimalFormat formatter = new DecimalFormat("#,###", symbols);

            invoiceItemType.setText(getInvoiceType(invoiceItem.invoice_type_id));
            invoiceItemDescription.setText(invoiceItem.description);
            invoiceItemAmount.setText("KES. " + formatter.format(invoiceItem.amount));
            invoiceItemTaxAmount.setText("KES. " + formatter.format(invoiceItem.tax_amount));
            // The total is worked out here from amount plus tax_amount, not read from the item.
            invoiceItemTotalAmount.setText("KES. " + formatter.format(invoiceItem.amount + invoiceItem.tax_amount));

        }

    }

    /**
     * Scans InvoiceTypesService.getData() for the first type whose id equals type_id and returns
     * its name. If none matches, or the list is empty, it returns an empty string and the type
     * field is left blank.
     */
    private String getInvoiceType(String type_id) {

        String invoiceType = "";
        for (InvoiceType invType: InvoiceTypesService.getData()) {

            // Using invType.id as the receiver means a null type_id matches nothing and yields the
            // empty name.
            if(invType.id.equals(type_id)){
                invoiceType = invType.name;
                break;
            }

        }

        return invoiceType;

    }

    public void refresh(List<InvoiceItem> invoiceItems) {

        this.invoiceItems = invoiceItems;
        notifyDataSetChanged();

    }

    public void terminate() {

        this.invoiceItems.clear();
        notifyDataSetChanged();

    }

}
