/*
 * Lists regions as tappable cards and, on a tap, makes that region the current selection and moves
 * on to choosing a locality. Binding stores the item view's context in the context field. The
 * click listener uses that context to start SelectLocalityActivity with the nav extra and to
 * finish the current activity. refresh swaps the list and terminate empties it, and each then
 * redraws every row.
 */
package ke.marima.tenant.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ke.marima.tenant.Models.Region;
import ke.marima.tenant.R;
import ke.marima.tenant.SelectLocalityActivity;
import ke.marima.tenant.Services.PropertiesService;
import ke.marima.tenant.Services.SelectedLocalityService;
import ke.marima.tenant.Services.SelectedRegionLocalitiesService;
import ke.marima.tenant.Services.SelectedRegionService;

public class RegionsAdapter extends RecyclerView.Adapter<RegionsAdapter.ViewHolder> {
    /**
     * Reset on every bind from the item view. The click listener casts it to Activity, so rows
     * must be bound under an Activity context.
     */
    private Context context;
    private List<Region> regions;
    /**
     * Forwarded unchanged as the nav extra of the locality screen.
     */
    private String nav;

    public RegionsAdapter(List<Region> regions, String nav) {
        this.regions = regions;
        this.nav = nav;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.region_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        context = holder.itemView.getContext();
        Region region = regions.get(position);
        holder.bind(region, position);
    }

    @Override
    public int getItemCount() {
        return regions.size();
    }

    public void refresh(List<Region> regions){
        // Keeps the given list reference rather than copying it.
        this.regions = regions;
        notifyDataSetChanged();
    }

    public void terminate() {
        // Empties the held list object in place, which is the caller's own list unless refresh
        // replaced it.
        regions.clear();
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView textViewRegionName;
        private CardView region_card;

        public ViewHolder(@NonNull View mView) {
            super(mView);

            textViewRegionName = mView.findViewById(R.id.textViewRegionName);
            region_card = mView.findViewById(R.id.region);
        }

        public void bind(final Region region, int position) {
            textViewRegionName.setText(region.name);

            region_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The region is stored first and the dependent selections are cleared after
                    // it. At navigation time a region is set while the locality, the region's
                    // locality list and the properties are all empty.
                    SelectedRegionService.setData(region);

                    SelectedLocalityService.clearLocality();
                    SelectedRegionLocalitiesService.clearLocalities();
                    PropertiesService.clearProperties();

                    Intent intent = new Intent(context, SelectLocalityActivity.class);
                    Bundle new_bundle = new Bundle();
                    new_bundle.putString("nav", nav);

                    intent.putExtras(new_bundle);
                    // Finishing the region list keeps it off the back stack.
                    context.startActivity(intent);
                    ((Activity) context).finish();
                }
            });

        }
    }
}
