/*
 * Shows properties that have vacant units as cards, one per Vacant, and opens PropertyActivity for
 * the card that is tapped. Each card gives the property's name, address, category, classification
 * and vacancy count, plus a rent figure worked out from its units. Binding follows the same path
 * as the units list: onBindViewHolder stores the item's context in a shared field, then the
 * ViewHolder fills the card. Whenever there is not exactly one unit, the rent line comes from
 * PricingAnalyzer. The holder also has lookup helpers that scan the lists held by
 * PropertiesService, RegionsService, CategoriesService and ClassificationsService.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ke.marima.tenant.Models.Property;
import ke.marima.tenant.Models.Vacant;
import ke.marima.tenant.PropertyActivity;
import ke.marima.tenant.R;
import ke.marima.tenant.Services.CategoriesService;
import ke.marima.tenant.Services.ClassificationsService;
import ke.marima.tenant.Services.PropertiesService;
import ke.marima.tenant.Services.RegionsService;
import ke.marima.tenant.Services.SelectedPropertyService;
import ke.marima.tenant.Utils.PricingAnalyzer;

public class VacantsAdapter extends RecyclerView.Adapter<VacantsAdapter.ViewHolder> {

    private final int initialItemCount = 8;  // Initial number of items to display
    private final int itemsToAdd = 4;  // Number of items to add during each load
    /**
     * Changed only by addMoreItems; getItemCount reports the full list size regardless.
     */
    private int currentItemCount = initialItemCount;  // Track the current number of items displayed
    /**
     * Holds the context of the most recently bound item and is shared by every holder's bind and
     * click listener.
     */
    private Context context;
    private List<Vacant> vacants;
    private String nav;

    public VacantsAdapter(List<Vacant> vacants, String nav) {
        this.vacants = vacants;
        this.nav = nav;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vacant_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Set before bind, because bind and the tap handler use this field for Glide and for
        // starting the activity.
        this.context = holder.itemView.getContext();
        Vacant vacant = vacants.get(position);
        holder.bind(vacant, position);
    }

    @Override
    public int getItemCount() {
        return vacants.size();
    }

    // Method to add more items to the adapter
    public void addMoreItems() {
        // Worked example with 10 listings: the first call adds min(2, 4) = 2 and signals positions
        // 8 and 9. After that nothing is left, so later calls signal an empty range at position
        // 10.
        int itemsLeft = Math.max(0, vacants.size() - currentItemCount);  // Calculate how many items are left
        int itemsToDisplay = Math.min(itemsLeft, itemsToAdd);  // Limit items to be added to "itemsToAdd"
        currentItemCount += itemsToDisplay;  // Update the current number of items

        notifyItemRangeInserted(currentItemCount - itemsToDisplay, itemsToDisplay);  // Notify new items added
    }

    public void refresh(List<Vacant> vacants) {
        this.vacants = vacants;
        notifyDataSetChanged();
    }

    public void terminate() {
        // Clears the held list in place, which is the same object that was passed to the
        // constructor or to refresh.
        this.vacants.clear();
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView textViewName;
        private TextView textViewAddress;
        private TextView textViewPricingRange;
        private TextView textViewClassification;
        private TextView textViewVacants;
        private TextView textViewRental;
        private ImageView imageViewPhoto;
        private LinearLayout vacant_card;

        public ViewHolder(View mView) {
            super(mView);
            textViewName = mView.findViewById(R.id.textViewName);
            textViewAddress = mView.findViewById(R.id.textViewAddress);
            textViewPricingRange = mView.findViewById(R.id.textViewPricingRange);
            textViewClassification = mView.findViewById(R.id.textViewClassification);
            textViewVacants = mView.findViewById(R.id.textViewVacants);
            textViewRental = mView.findViewById(R.id.textViewRental);
            imageViewPhoto = mView.findViewById(R.id.imageViewPhoto);
            vacant_card = mView.findViewById(R.id.vacant);
        }

        public void bind(final Vacant vacant, int position) {

            // Default-locale symbols make the grouping mark follow the device. "#,###" drops the
            // fraction with half-even rounding, so 12499.6 shows as "12,500".
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            DecimalFormat formatter = new DecimalFormat("#,###", symbols);

            SimpleDateFormat sdf = new SimpleDateFormat("EEE, MMM d, yyyy", Locale.getDefault());

            // An empty name or address gets placeholder text instead of a blank line.
            if (!vacant.property.name.equals("")) {
                textViewName.setText(vacant.property.name);
            }
            else {
                textViewName.setText("Draft vacant");
            }

            if (!vacant.property.address.equals("")) {
                textViewAddress.setText(vacant.property.address);
            }
            else {
                textViewAddress.setText("No address description");
            }
            
            textViewRental.setText(vacant.rental.title);

            textViewClassification.setText(vacant.property.category.title + ", " + vacant.property.classification.title);

            // The plural is used only above one, so zero units read "0 Vacant".
            if (vacant.propertyUnits.size() > 1) {
                textViewVacants.setText(String.valueOf(vacant.propertyUnits.size()) + " Vacants");
            }
            else {
                textViewVacants.setText(String.valueOf(vacant.propertyUnits.size()) + " Vacant");
            }

            // Collects each unit's general_rent, in list order, for the price line.
            ArrayList<Double> pricing = new ArrayList<>();
            for (int i = 0; i < vacant.propertyUnits.size(); i++) {
                pricing.add(vacant.propertyUnits.get(i).general_rent);
            }

            // A single unit shows its rent directly. For any other count, including none,
            // PricingAnalyzer decides: a non-null common number is shown alone, otherwise the
            // lowest and highest form a range, and a null result shows "Pricing error".
            if (pricing.size() == 1) {
                textViewPricingRange.setText("KES. " + formatter.format(pricing.get(0)));
            }
            else {
                PricingAnalyzer.Result result = PricingAnalyzer.analyzeNumbers(pricing);
                if (result != null) {
                    if (result.getCommonNumber() != null) {
                        textViewPricingRange.setText("KES. " + formatter.format(result.getCommonNumber()));
                    } else {
                        textViewPricingRange.setText("KES. " + formatter.format(result.getLowest()) + " - KES. " + formatter.format(result.getHighest()));
                    }
                } else {
                    textViewPricingRange.setText("Pricing error");
                }
            }

            // On a tap, the whole property goes to SelectedPropertyService and its id and nav go
            // in as extras. PropertyActivity then starts and the current Activity is finished; the
            // cast requires context to be an Activity.
            vacant_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SelectedPropertyService.setData(vacant.property);

                    Intent intent = new Intent(context, PropertyActivity.class);
                    Bundle new_bundle = new Bundle();
                    new_bundle.putString("nav", nav);
                    new_bundle.putString("id", vacant.property.id);
                    intent.putExtras(new_bundle);
                    context.startActivity(intent);
                    ((Activity) context).finish();
                }
            });

            // No photo or an empty first URL skips loading.
            if(!vacant.property.photo_urls.isEmpty() && !vacant.property.photo_urls.get(0).equals("")) {
                try {
                    // With disk caching turned off, each bind fetches the first photo URL again
                    // unless Glide's memory cache still holds it.
                    RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);
                    Glide.with(context)
                            .load(vacant.property.photo_urls.get(0))
                            .apply(requestOptions)
                            .into((ImageView) imageViewPhoto);
                } catch (Exception ex) {
                    // Load errors are only printed; the image view keeps whatever it showed
                    // before.
                    System.out.println("Error placing icon: " + ex.getMessage());
                }
            }
        }

        /**
         * Linear scan of PropertiesService's list that returns the first property with a matching
         * id, or null when none matches.
         */
        private Property getProperty(String property_id) {
            for (int i = 0; i < PropertiesService.getData().size(); i++) {
                if (PropertiesService.getData().get(i).id.equals(property_id)) {
                    return PropertiesService.getData().get(i);
                }
            }

            return null;
        }

        /**
         * Counts entries that are not empty strings, so a list with one URL and one "" gives 1.
         */
        private int countPhotos(ArrayList<String> photo_urls) {
            int result = 0;
            for (int i = 0; i < photo_urls.size(); i++) {
                if (!photo_urls.get(i).equals("")) {
                    result += 1;
                }
            }

            return result;
        }

        /**
         * Counts true entries, so [true, false, true] gives 2.
         */
        private int countVacantAmenities(ArrayList<Boolean> amenities) {
            int result = 0;
            for (int i = 0; i < amenities.size(); i++) {
                if (amenities.get(i)) {
                    result += 1;
                }
            }

            return result;
        }

        /**
         * This lookup and the two below scan their service's list for the first matching id and
         * return its name or title, falling back to a fixed "Unknown" text rather than null.
         */
        private String getRegion(String id) {
            for (int i = 0; i < RegionsService.getData().size(); i++) {
                if (RegionsService.getData().get(i).id.equals(id)) {
                    return RegionsService.getData().get(i).name;
                }
            }

            return "Unknown region";
        }

        private String getCategory(String id) {
            for (int i = 0; i < CategoriesService.getData().size(); i++) {
                if (CategoriesService.getData().get(i).id.equals(id)) {
                    return CategoriesService.getData().get(i).title;
                }
            }

            return "Unknown category";
        }

        private String getClassification(String id) {
            for (int i = 0; i < ClassificationsService.getData().size(); i++) {
                if (ClassificationsService.getData().get(i).id.equals(id)) {
                    return ClassificationsService.getData().get(i).title;
                }
            }

            return "Unknown classification";
        }
    }
}
