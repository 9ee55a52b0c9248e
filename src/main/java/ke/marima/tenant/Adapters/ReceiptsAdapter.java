/*
 * Shows a tenant's invoices as receipt cards in a RecyclerView and opens a receipt screen for the
 * tapped one. onCreateViewHolder inflates the card layout, and onBindViewHolder stores the item
 * view's context in the shared context field before handing the invoice to ViewHolder.bind. bind
 * fills the texts, loads the property photo and sets the card's click listener. A click stores the
 * invoice in SelectedInvoiceService, passes nav, from and the invoice id as extras, starts
 * ReceiptActivity and finishes the current activity. refresh swaps the list and terminate empties
 * it, and each then redraws every row.
 */
package ke.marima.tenant.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.marlonlom.utilities.timeago.TimeAgo;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import ke.marima.tenant.Models.Invoice;
import ke.marima.tenant.R;
import ke.marima.tenant.ReceiptActivity;
import ke.marima.tenant.Services.SelectedInvoiceService;

public class ReceiptsAdapter extends RecyclerView.Adapter<ReceiptsAdapter.ViewHolder> {
    /**
     * Overwritten on every bind with the item view's context. bind and its click listener use it
     * for Glide and for starting and finishing the activity, so it must be an Activity context.
     */
    private Context context;
    private List<Invoice> invoices;

    /**
     * Passed on unchanged as the nav and from extras of the receipt screen.
     */
    private String nav, from;

    public ReceiptsAdapter(List<Invoice> invoices, String nav, String from) {
        this.invoices = invoices;
        this.nav = nav;
        this.from = from;
    }

    @NonNull
    @Override
    public ReceiptsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.invoice_item, parent, false);
        return new ReceiptsAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ReceiptsAdapter.ViewHolder holder, int position) {
        // Set before bind, because bind and the click listener it creates read this field.
        context = holder.itemView.getContext();
        Invoice invoice = invoices.get(position);
        holder.bind(invoice, position);
    }

    @Override
    public int getItemCount() {
        return invoices.size();
    }

    /**
     * Keeps the given list reference rather than copying it, then redraws every row.
     */
    public void refresh(List<Invoice> invoices){
        this.invoices = invoices;
        notifyDataSetChanged();
    }

    /**
     * Clears the list object currently held in place. That object is the caller's own list passed
     * to the constructor or the last refresh, so the caller's list is emptied too.
     */
    public void terminate() {
        invoices.clear();
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView textViewInvoiceNo, textViewInvoiceMonth, textViewInvoiceAmount, textViewInvoiceStatus, textViewPropertyUnitDetails, textViewInvoiceDueDate, textViewInvoiceTimestamp;
        private ImageView imageViewInvoiceImage;
        private CardView invoice_card;

        public ViewHolder(@NonNull View mView) {
            super(mView);

            textViewInvoiceNo = mView.findViewById(R.id.textViewInvoiceNo);
            textViewInvoiceMonth = mView.findViewById(R.id.textViewInvoiceMonth);
            imageViewInvoiceImage = mView.findViewById(R.id.imageViewInvoiceImage);
            textViewInvoiceAmount = mView.findViewById(R.id.textViewInvoiceAmount);
            textViewInvoiceStatus = mView.findViewById(R.id.textViewInvoiceStatus);
            textViewPropertyUnitDetails = mView.findViewById(R.id.textViewPropertyUnitDetails);
            textViewInvoiceDueDate = mView.findViewById(R.id.textViewInvoiceDueDate);
            textViewInvoiceTimestamp = mView.findViewById(R.id.textViewInvoiceTimestamp);
            invoice_card = mView.findViewById(R.id.invoice);
        }

        public void bind(final Invoice invoice, int position) {
            final DecimalFormatSymbols symbols = new DecimalFormatSymbols ( );
            // Groups by thousands and shows no fraction digits, rounding half-even. For example,
            // amount 12000 plus tax 1920 gives 13920, shown as KES. 13,920, and 13920.5 also shows
            // as 13,920.
            final DecimalFormat formatter = new DecimalFormat ( "#,###", symbols);
            SimpleDateFormat sdf = new SimpleDateFormat("EEE, MMM d, yyyy", Locale.getDefault());

            textViewInvoiceNo.setText(invoice.invoice_no);
            textViewInvoiceMonth.setText(invoice.month);
            textViewInvoiceAmount.setText("KES. " + formatter.format(invoice.amount.doubleValue() + invoice.tax_amount.doubleValue()));

            // Status codes 0, 1 and 2 map to Pending, Paid and Overdue, and any other value shows
            // Unknown.
            if (invoice.status.equals(0)) {
                textViewInvoiceStatus .setText("Pending");
            }
            else if (invoice.status.equals(1)) {
                textViewInvoiceStatus .setText("Paid");
            }
            else if (invoice.status.equals(2)) {
                textViewInvoiceStatus .setText("Overdue");
            }
            else {
                textViewInvoiceStatus .setText("Unknown");
            }

            textViewPropertyUnitDetails.setText(invoice.tenancy.propertyUnit.unit_name + ", " + invoice.tenancy.property.name);
            // Both date lines come from the same timestamp: here an absolute date in the device
            // locale, and below a relative age.
            textViewInvoiceDueDate.setText("Paid: " + sdf.format(invoice.timestamp) );
            textViewInvoiceTimestamp.setText("Created " + TimeAgo.using(invoice.timestamp.getTime()));

            try {
                // Only the first property photo is shown, and it is fetched without disk caching.
                RequestOptions requestOptions = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE) ;
                Glide.with(context)
                        .load(invoice.tenancy.property.photo_urls.get(0))
                        .apply(requestOptions)
                        .into(imageViewInvoiceImage);
            }
            catch (Exception e){
                // An empty photo list throws before the load starts. Clearing the view cancels any
                // pending load and removes an image left by an earlier invoice bound to this
                // recycled holder.
                System.out.println("Error placing icon: " + e.getMessage());
                Glide.with(context).clear(imageViewInvoiceImage);
            }

            invoice_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole invoice goes through the static service, while only its id travels
                    // in the extras.
                    SelectedInvoiceService.setData(invoice);

                    Intent intent = new Intent(context, ReceiptActivity.class);
                    Bundle new_bundle = new Bundle();
                    new_bundle.putString("nav", nav);
                    new_bundle.putString("from", from);

                    new_bundle.putString("id", invoice.id);

                    intent.putExtras(new_bundle);
                    // Finishing takes the list screen off the back stack. The cast requires the
                    // bound context to be an Activity.
                    context.startActivity(intent);
                    ((Activity) context).finish();
                }
            });
        }
    }
}
