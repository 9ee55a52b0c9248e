/*
 * Shows a tenant's tenancies as cards with a status label, rent amount and period, due day, lease
 * start and unit and property name. Numeric status and rent_type codes are mapped to fixed labels
 * in bind, with "Unknown" or "/unknown" for any other value. Tapping the info icon stores the
 * tenancy in SelectedTenancyService and replaces the current screen with TenancyActivity for that
 * tenancy id.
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

import java.text.SimpleDateFormat;
import java.util.List;

import ke.marima.tenant.Models.Tenancy;
import ke.marima.tenant.R;
import ke.marima.tenant.Services.SelectedTenancyService;
import ke.marima.tenant.TenancyActivity;

public class TenanciesAdapter extends RecyclerView.Adapter<TenanciesAdapter.ViewHolder> {

    /**
     * Set from the item view on every bind and used by the icon's click handler, so it must be an
     * Activity context for the cast and finish call to work.
     */
    private Context context;
    private List<Tenancy> tenancy;
    private String nav;

    public TenanciesAdapter(List<Tenancy> tenancy, String nav) {
        this.tenancy = tenancy;
        this.nav = nav;
    }

    @NonNull
    @Override
    public TenanciesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tenancy_item, parent, false);
        return new TenanciesAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TenanciesAdapter.ViewHolder holder, int position) {
        this.context = holder.itemView.getContext();
        Tenancy tenancyItem = tenancy.get(position);
        holder.bind(tenancyItem,position);
    }

    @Override
    public int getItemCount() {
        return tenancy.size();
    }

    /**
     * Keeps the given list by reference and redraws all rows.
     */
    public void refresh(List<Tenancy> tenancy) {
        this.tenancy = tenancy;
        this.notifyDataSetChanged();
    }

    /**
     * Empties the held list object itself, which is the caller's list, then redraws.
     */
    public void terminate(){
        this.tenancy.clear();
        this.notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tenancyStatus, tenancyGeneralRent, tenancyRentType, tenancyDueDate, tenancyLeaseStart, tenancyPropertyUnitDetails;
        private ImageView imageViewTenancyInfo;
        private CardView tenancy_card;
        public ViewHolder(@NonNull View mView) {
            super(mView);
            tenancyStatus = (TextView) mView.findViewById(R.id.tenancyStatus);
            tenancyGeneralRent = (TextView) mView.findViewById(R.id.tenancyGeneralRent);
            tenancyRentType = (TextView) mView.findViewById(R.id.tenancyRentType);
            tenancyDueDate = (TextView) mView.findViewById(R.id.tenancyDueDate);
            tenancyLeaseStart = (TextView) mView.findViewById(R.id.tenancyLeaseStart);
            tenancyPropertyUnitDetails = (TextView) mView.findViewById(R.id.tenancyPropertyUnitDetails);
            imageViewTenancyInfo = (ImageView) mView.findViewById(R.id.imageViewTenancyInfo);
            tenancy_card = (CardView) mView.findViewById(R.id.tenancy);
        }

        /**
         * A new formatter is built on every bind with the default locale: full weekday and month
         * names, two-digit day, four-digit year.
         */
        public void bind(Tenancy tenancy, int position){

            // Define the desired date format
            SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE, MMMM dd, yyyy");

            // Codes 1 to 4 map to Active, Inactive, Draft and Closed; any other value, for example
            // 0 or 5, shows "Unknown".
            if (tenancy.status.equals(1)){
                tenancyStatus.setText("Active");
            }
            else if (tenancy.status.equals(2)){
                tenancyStatus.setText("Inactive");
            }
            else if (tenancy.status.equals(3)){
                tenancyStatus.setText("Draft");
            }
            else if (tenancy.status.equals(4)){
                tenancyStatus.setText("Closed");
            }
            else {
                tenancyStatus.setText("Unknown");
            }

            tenancyGeneralRent.setText(String.valueOf(tenancy.general_rent));

            // rent_type 0, 1 and 2 pick the month, year and custom suffix; a due_date of 5 with
            // rent_type 0 shows "/month" and "Due 5 of every month".
            if (tenancy.rent_type.equals(0)){
                tenancyRentType.setText("/month");
                tenancyDueDate.setText("Due "+tenancy.due_date+" of every month");
            }
            else if (tenancy.rent_type.equals(1)){
                tenancyRentType.setText("/year");
                tenancyDueDate.setText("Due "+tenancy.due_date+" of every year");
            }
            else if (tenancy.rent_type.equals(2)){
                tenancyRentType.setText("/custom");
                tenancyDueDate.setText("Due "+tenancy.due_date+" of every custum");
            }
            else {
                tenancyRentType.setText("/unknown");
                tenancyDueDate.setText("Due "+tenancy.due_date+" of every unknown");
            }

            // A missing start date gets a fallback message instead of being passed to the
            // formatter.
            if (tenancy.lease_start_date != null){
                tenancyLeaseStart.setText("Leased since " + dateFormat.format(tenancy.lease_start_date));
            }
            else {
                tenancyLeaseStart.setText("Unable to get lease start date");
            }

            // Both propertyUnit and property are dereferenced without a check, so a tenancy must
            // carry both to be bound.
            tenancyPropertyUnitDetails.setText(tenancy.propertyUnit.unit_name + ", " + tenancy.property.name);

            // Only the info icon is clickable here; the card itself gets no listener in this
            // adapter.
            imageViewTenancyInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SelectedTenancyService.setData(tenancy);
                    Intent intent = new Intent(context, TenancyActivity.class);
                    Bundle new_bundle = new Bundle();
                    // nav_1 and tab are always "0" from this list; nav_0 carries the adapter's nav
                    // value and id names the tenancy to open.
                    new_bundle.putString("nav_0", nav);
                    new_bundle.putString("nav_1", "0");
                    new_bundle.putString("tab", "0");
                    new_bundle.putString("id", tenancy.id);
                    intent.putExtras(new_bundle);
                    context.startActivity(intent);
                    ((Activity) context).finish();
                }
            });

        }
    }
}
