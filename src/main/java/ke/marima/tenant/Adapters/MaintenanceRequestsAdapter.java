/*
 * Fills cards for maintenance requests. Each card shows the invoice number or a placeholder, the
 * unit and property names, the issue name, and a status label taken from a numeric code. It also
 * shows a grouped KES amount, the details, a relative time and the property's first photo loaded
 * by Glide. The context used by Glide is captured when rows are bound. The card click handler is
 * empty, so rows only display data.
 */
package ke.marima.tenant.Adapters;

import android.content.Context;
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

import ke.marima.tenant.Models.MaintenanceRequest;
import ke.marima.tenant.R;

public class MaintenanceRequestsAdapter extends RecyclerView.Adapter<MaintenanceRequestsAdapter.ViewHolder> {
    private List<MaintenanceRequest> maintenanceRequest;
    private Context context;
    private String nav, from;
    public MaintenanceRequestsAdapter(List<MaintenanceRequest> maintenanceRequest, String nav, String from) {
        this.maintenanceRequest = maintenanceRequest;
        this.nav = nav;
        this.from = from;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.maintenance_request_item, parent, false);
        return new ViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Captured here because bind passes it to Glide.with.
        context = holder.itemView.getContext();
        MaintenanceRequest locality = maintenanceRequest.get(position);
        holder.bind(locality, position);
    }

    @Override
    public int getItemCount() {
        return maintenanceRequest.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView textViewInvoiceNo;
        private TextView textViewMaintenanceIssue;
        private ImageView imageViewMRImage;
        private TextView textViewMRPropertyUnit;
        private TextView textViewMRStatus;
        private TextView textViewMRAmount;
        private TextView textViewMRDetails;
        private TextView textViewMRResponses;
        private TextView textViewMRTimestamp;
        private CardView maintenance_request;
        public ViewHolder(View mView) {
            super(mView);
            textViewInvoiceNo = mView.findViewById(R.id.textViewInvoiceNo);
            textViewMaintenanceIssue = mView.findViewById(R.id.textViewMaintenanceIssue);
            imageViewMRImage = mView.findViewById(R.id.imageViewMRImage);
            textViewMRPropertyUnit = mView.findViewById(R.id.textViewMRPropertyUnit);
            textViewMRStatus = mView.findViewById(R.id.textViewMRStatus);
            textViewMRAmount = mView.findViewById(R.id.textViewMRAmount);
            textViewMRDetails = mView.findViewById(R.id.textViewMRDetails);
            textViewMRResponses = mView.findViewById(R.id.textViewMRResponses);
            textViewMRTimestamp = mView.findViewById(R.id.textViewMRTimestamp);
            maintenance_request = mView.findViewById(R.id.maintenance_request);
        }
        public void bind(MaintenanceRequest maintenanceRequest, int pos) {
            //Format amount
            DecimalFormatSymbols formatSymbols = new DecimalFormatSymbols();
            // "#,###" groups thousands using the default locale's symbols and drops decimals with
            // half-even rounding. For example, 12500 becomes "12,500" and 1234.5 becomes "1,234"
            // where the grouping separator is a comma.
            DecimalFormat formatter = new DecimalFormat("#,###", formatSymbols);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, MMM d, yyyy", Locale.getDefault());
            //Set invoice number
            if(maintenanceRequest.invoice != null && !maintenanceRequest.invoice.invoice_no.equals("")){
                textViewInvoiceNo.setText(maintenanceRequest.invoice.invoice_no);
            }else {
                textViewInvoiceNo.setText("No invoice yet");
            }
            //Set property unit and issue
            textViewMRPropertyUnit.setText("");
            textViewMaintenanceIssue.setText("");
            // If propertyUnit, property or maintenanceIssue is null, an exception is caught and
            // printed. Any fields already set stay set, so the unit line can appear while the
            // issue stays blank.
            try {
                textViewMRPropertyUnit.setText(maintenanceRequest.propertyUnit.unit_name + ", " + maintenanceRequest.property.name);
                textViewMaintenanceIssue.setText(maintenanceRequest.maintenanceIssue.name);
            }catch (Exception exception){
                System.out.println("Error populating data: " +exception.getMessage());
            }
            //Set status
            if(maintenanceRequest.status.equals(1)){
                textViewMRStatus.setText("Complete");
            }else  if(maintenanceRequest.status.equals(2)){
                textViewMRStatus.setText("In progress");
            }else  if(maintenanceRequest.status.equals(3)){
                textViewMRStatus.setText("Pending");
            }else {
                textViewMRStatus.setText("Unknown");
            }
            //Set amount
            textViewMRAmount.setText("KES. " + formatter.format(maintenanceRequest.amount));
            //Set others
            textViewMRDetails.setText(maintenanceRequest.details);
            textViewMRResponses.setText("0 responses");
            // The timestamp is passed as epoch milliseconds and rendered relative to the current
            // time.
            textViewMRTimestamp.setText(TimeAgo.using(maintenanceRequest.timestamp.getTime()));
            //Set property image
            try {
                // Disk caching is turned off, so each bind fetches the image again unless Glide's
                // memory cache already holds it.
                RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);
                // Uses only the first photo URL. A null or empty photo list throws, and the
                // handler below then clears the image.
                Glide.with(context).load(maintenanceRequest.property.photo_urls.get(0)).apply(requestOptions).into(imageViewMRImage);
            }catch (Exception exception){
                System.out.println("Error placing icon: " +exception.getMessage());
                // Clearing removes any image a recycled holder still shows from another row.
                Glide.with(context).clear(imageViewMRImage);
            }
            maintenance_request.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }
    }

    /**
     * Replaces the backing list and redraws all rows.
     */
    public void refresh(List<MaintenanceRequest> maintenanceRequest) {
        this.maintenanceRequest = maintenanceRequest;
        notifyDataSetChanged();
    }
    /**
     * Empties the held list in place, which also empties the caller's list, and redraws.
     */
    public void terminate(){
        maintenanceRequest.clear();
        notifyDataSetChanged();
    }
}
