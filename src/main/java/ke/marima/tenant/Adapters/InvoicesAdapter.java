/*
 * Lists invoices as cards in a RecyclerView and opens the chosen one in InvoiceActivity. bind
 * fills each card with the number, month, total including tax, status word, unit and property
 * names, due date and creation time. It also loads the property's first photo through Glide. A tap
 * saves the invoice in SelectedInvoiceService, starts InvoiceActivity with nav, from and the
 * invoice id as extras, and finishes the current activity. refresh and terminate replace or clear
 * the held list by reference.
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

import ke.marima.tenant.InvoiceActivity;
import ke.marima.tenant.Models.Invoice;
import ke.marima.tenant.R;
import ke.marima.tenant.Services.SelectedInvoiceService;

public class InvoicesAdapter extends RecyclerView.Adapter<InvoicesAdapter.ViewHolder>{

    /**
     * Set from each bound row's view on every bind, and used later both by Glide and by the click
     * handler to start and finish the activity.
     */
    private Context context;
    private List<Invoice> invoices;
    /**
     * nav and from are passed through unchanged as extras when an invoice is opened.
     */
    private String nav,from;

    public InvoicesAdapter(List<Invoice> invoices, String nav, String from) {
        this.invoices = invoices;
        this.nav = nav;
        this.from = from;

    }

    @Override
    public InvoicesAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.invoice_item,viewGroup, false);

        return new InvoicesAdapter.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final InvoicesAdapter.ViewHolder holder, final int i) {

        context = holder.itemView.getContext();
        final Invoice locality = invoices.get(i);
        holder.bind(locality , i);

    }

    @Override
    public int getItemCount() {
        return invoices.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView textViewInvoiceNo, textViewInvoiceMonth, textViewInvoiceAmount, textViewInvoiceStatus, textViewPropertyUnitDetails, textViewInvoiceDueDate, textViewInvoiceTimestamp;
        private ImageView imageViewInvoiceImage;
        private CardView invoice_card;

        public ViewHolder(View mView) {

            super(mView);
            textViewInvoiceNo = (TextView)mView.findViewById(R.id.textViewInvoiceNo);
            textViewInvoiceMonth = (TextView)mView.findViewById(R.id.textViewInvoiceMonth);
            imageViewInvoiceImage = (ImageView)mView.findViewById(R.id.imageViewInvoiceImage);
            textViewInvoiceAmount = (TextView)mView.findViewById(R.id.textViewInvoiceAmount);
            textViewInvoiceStatus = (TextView)mView.findViewById(R.id.textViewInvoiceStatus);
            textViewPropertyUnitDetails = (TextView)mView.findViewById(R.id.textViewPropertyUnitDetails);
            textViewInvoiceDueDate = (TextView)mView.findViewById(R.id.textViewInvoiceDueDate);
            textViewInvoiceTimestamp = (TextView)mView.findViewById(R.id.textViewInvoiceTimestamp);
            invoice_card = (CardView)mView.findViewById(R.id.invoice);

        }

        public void bind(final Invoice invoice , int position){

            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            DecimalFormat formatter = new DecimalFormat("#,###", symbols);

            SimpleDateFormat sdf = new SimpleDateFormat("EEE, MMM d, yyyy", Locale.getDefault());

            textViewInvoiceNo.setText(invoice.invoice_no);
            textViewInvoiceMonth.setText( invoice.month);
            // The shown amount is amount plus tax_amount, rounded to whole shillings with grouped
            // thousands, so 5000 and 800 give KES. 5,800.
            textViewInvoiceAmount.setText("KES. " + formatter.format(invoice.amount + invoice.tax_amount));

            // A status of 0, 1 or 2 maps to Pending, Paid or Overdue; any other value shows
            // Unknown.
            if(invoice.status.equals(0)){

                textViewInvoiceStatus.setText("Pending");

            } else if(invoice.status.equals(1)){

                textViewInvoiceStatus.setText("Paid");

            } else if(invoice.status.equals(2)){

                textViewInvoiceStatus.setText("Overdue");

            } else {

                textViewInvoiceStatus.setText("Unknown");

            }

            // Needs tenancy with both propertyUnit and property set, and non-null due_date and
            // timestamp; a null here throws during binding.
            textViewPropertyUnitDetails.setText(invoice.tenancy.propertyUnit.unit_name + ", " + invoice.tenancy.property.name);
            textViewInvoiceDueDate.setText("Due date: " + sdf.format(invoice.due_date));
            textViewInvoiceTimestamp.setText("Created " + TimeAgo.using(invoice.timestamp.getTime()));

            // An empty photo_urls throws IndexOutOfBoundsException, which is caught here. The
            // ImageView is then cleared.
            try {

                RequestOptions requestOptions = new RequestOptions();
                // Disk caching is turned off, so each bind fetches the photo again unless Glide's
                // memory cache already holds it.
                requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);

                Glide.with(context)
                        .load(invoice.tenancy.property.photo_urls.get(0)).apply(requestOptions).into(imageViewInvoiceImage);

            } catch(Exception e) {

                // On any failure the ImageView is cleared, so a recycled row does not keep another
                // invoice's photo.
                System.out.println("Error placing icon: " + e.getMessage());
                Glide.with(context).clear(imageViewInvoiceImage);

            }

            invoice_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The invoice is stored before the activity starts, and its id also goes into
                    // the extras.
                    SelectedInvoiceService.setData(invoice);

                    Intent intent = new Intent(context, InvoiceActivity.class);
                    Bundle new_bundle = new Bundle();
                    new_bundle.putString("nav", nav);
                    new_bundle.putString("from", from);
                    new_bundle.putString("id", invoice.id);
                    intent.putExtras(new_bundle);
                    // The context is cast to Activity right after starting InvoiceActivity, so
                    // this adapter must be bound inside an Activity or the cast throws.
                    context.startActivity(intent);
                    ((Activity)context).finish();

                }
            });

        }

    }

    public void refresh(List<Invoice> invoices) {

        this.invoices = invoices;
        notifyDataSetChanged();

    }

    /**
     * Clears the held list in place and redraws with no rows.
     */
    public void terminate() {

        this.invoices.clear();
        notifyDataSetChanged();

    }

}
