/*
 * Shows rental units as cards in a RecyclerView, one card per PropertyUnit, and opens UnitActivity
 * for the card that is tapped. onCreateViewHolder inflates unit_item. onBindViewHolder first
 * stores the bound item's context in a field that every holder shares, then has the ViewHolder
 * fill the card's text, status badge, photo and click handler. The list is held by reference, so
 * refresh swaps it and terminate empties it, each followed by a full redraw. addMoreItems only
 * advances a counter and signals inserted positions, while getItemCount reports the full list
 * size.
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

import androidx.core.content.ContextCompat;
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

import ke.marima.tenant.Models.PropertyUnit;
import ke.marima.tenant.R;
import ke.marima.tenant.Services.SelectedUnitService;
import ke.marima.tenant.UnitActivity;

public class UnitsAdapter extends RecyclerView.Adapter<UnitsAdapter.ViewHolder> {

    private final int initialItemCount = 8;  // Initial number of items to display
    private final int itemsToAdd = 4;  // Number of items to add during each load
    /**
     * Starts at initialItemCount and grows by at most itemsToAdd on each addMoreItems call, which
     * is the only code that reads or changes it.
     */
    private int currentItemCount = initialItemCount;  // Track the current number of items displayed
    /**
     * Set from each bound item's view in onBindViewHolder and read by bind and the click listener,
     * so it holds the context of whichever item was bound most recently.
     */
    private Context context;
    private List<PropertyUnit> propertyUnits;
    /**
     * Passed unchanged as the "nav" extra to UnitActivity when a card is tapped.
     */
    private String nav;

    public UnitsAdapter(List<PropertyUnit> propertyUnits, String nav) {
        this.propertyUnits = propertyUnits;
        this.nav = nav;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.unit_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Must run before bind, which uses this field for colors, drawables, Glide and starting
        // the activity; on the very first bind it would otherwise still be null.
        this.context = holder.itemView.getContext();
        PropertyUnit propertyUnit = propertyUnits.get(position);
        holder.bind(propertyUnit, position);
    }

    @Override
    public int getItemCount() {
        return propertyUnits.size();
    }

    // Method to add more items to the adapter
    public void addMoreItems() {
        // Worked example with 15 units: the first call finds 15 - 8 = 7 left and adds min(7, 4) =
        // 4, so the count becomes 12 and positions 8 to 11 are signalled. The next call adds 3 at
        // position 12, and later calls add 0. Math.max keeps the remainder at 0 when the list is
        // shorter than the count.
        int itemsLeft = Math.max(0, propertyUnits.size() - currentItemCount);  // Calculate how many items are left
        int itemsToDisplay = Math.min(itemsLeft, itemsToAdd);  // Limit items to be added to "itemsToAdd"
        currentItemCount += itemsToDisplay;  // Update the current number of items

        notifyItemRangeInserted(currentItemCount - itemsToDisplay, itemsToDisplay);  // Notify new items added
    }

    public void refresh(List<PropertyUnit> propertyUnits) {
        // Keeps the caller's list object itself, not a copy, so changes the caller makes to it
        // later are seen at the next bind.
        this.propertyUnits = propertyUnits;
        notifyDataSetChanged();
    }

    public void terminate() {
        // Clears the held list in place, which also empties the list object that was passed to the
        // constructor or to refresh.
        this.propertyUnits.clear();
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView textViewName;
        private TextView textViewTimestamp;
        private TextView textViewLateFee;
        private TextView textViewDiscount;
        private TextView textViewSecurityDeposit;
        private TextView textViewRentType;
        private TextView textViewPricing;
        private TextView textViewRental;
        private TextView textViewStatus;
        private TextView textViewBedrooms;
        private TextView textViewBathrooms;
        private TextView textViewKitchens;
        private TextView textViewSizeM2;
        private TextView textViewFloor;
        private ImageView imageViewPhoto;
        private LinearLayout unit_card;

        public ViewHolder(View mView) {
            super(mView);
            textViewName = mView.findViewById(R.id.textViewName);
            textViewTimestamp = mView.findViewById(R.id.textViewTimestamp);
            textViewLateFee = mView.findViewById(R.id.textViewLateFee);
            textViewDiscount = mView.findViewById(R.id.textViewDiscount);
            textViewSecurityDeposit = mView.findViewById(R.id.textViewSecurityDeposit);
            textViewRentType = mView.findViewById(R.id.textViewRentType);
            textViewPricing = mView.findViewById(R.id.textViewPricing);
            textViewRental = mView.findViewById(R.id.textViewRental);
            textViewStatus = mView.findViewById(R.id.textViewStatus);
            textViewBedrooms = mView.findViewById(R.id.textViewBedrooms);
            textViewBathrooms = mView.findViewById(R.id.textViewBathrooms);
            textViewKitchens = mView.findViewById(R.id.textViewKitchens);
            textViewSizeM2 = mView.findViewById(R.id.textViewSizeM2);
            textViewFloor = mView.findViewById(R.id.textViewFloor);
            imageViewPhoto = mView.findViewById(R.id.imageViewPhoto);
            unit_card = mView.findViewById(R.id.unit);
        }

        /**
         * Sets every text view on each call, because holders are reused for other units and any
         * text view left untouched would keep the previous unit's text.
         */
        public void bind(final PropertyUnit propertyUnit, int position) {

            // US symbols with ',' grouping and the "#,##0.00" pattern format amounts whatever the
            // device locale, so 25000 shows as "25,000.00" and 0.5 as "0.50".
            DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
            symbols.setGroupingSeparator(',');
            DecimalFormat formatter = new DecimalFormat("#,##0.00", symbols);

            // Day name, month name, day and year, using the device's default locale.
            SimpleDateFormat sdf = new SimpleDateFormat("EEE, MMM d, yyyy", Locale.getDefault());

            if (!propertyUnit.unit_name.equals("")) {
                textViewName.setText(propertyUnit.unit_name);
            }
            else {
                textViewName.setText("Draft unit");
            }

            // rent_type 0 means monthly and 1 yearly, each followed by its due day; 2 shows
            // "/custom", and any other value leaves the label empty.
            if (propertyUnit.rent_type.equals(0)) {
                textViewRentType.setText("/month (Due " + propertyUnit.monthly_due_day);
            }
            else if (propertyUnit.rent_type.equals(1)) {
                textViewRentType.setText("/year (Due " + propertyUnit.yearly_due_day);
            }
            else if (propertyUnit.rent_type.equals(2)) {
                textViewRentType.setText("/custom");
            }
            else {
                textViewRentType.setText("");
            }

            textViewBedrooms.setText(propertyUnit.bedroom + " Bedroom");
            textViewBathrooms.setText(propertyUnit.bath + " Bath");
            textViewKitchens.setText(propertyUnit.kitchen + " Kitchen");

            // A zero rent counts as unset rather than free, so it shows "Pricing not set" instead
            // of "KES. 0.00"; the deposit and discount below show "N/A" for zero in the same way.
            if (propertyUnit.general_rent != 0) {
                textViewPricing.setText("KES. " + formatter.format(propertyUnit.general_rent));
            } else {
                textViewPricing.setText("Pricing not set");
            }

            if (propertyUnit.security_deposit != 0) {
                textViewSecurityDeposit.setText("KES. " + formatter.format(propertyUnit.security_deposit));
            } else {
                textViewSecurityDeposit.setText("N/A");
            }

            if (propertyUnit.rent_discount != 0) {
                textViewDiscount.setText("KES. " + formatter.format(propertyUnit.rent_discount));
            } else {
                textViewDiscount.setText("N/A");
            }

            textViewRental.setText(propertyUnit.rental.title);

            // late_fee_type 0 is a fixed amount shown in KES; any other type is a percentage, so a
            // late_fee of 5 shows as "5.00%". A zero fee shows "N/A" in both cases.
            if (propertyUnit.late_fee_type.equals(0)) {
                //Fixed
                if (propertyUnit.late_fee != 0) {
                    textViewLateFee.setText("KES. " + formatter.format(propertyUnit.late_fee));
                }
                else {
                    textViewLateFee.setText("N/A");
                }
            }
            else {
                //Percent
                if (propertyUnit.late_fee != 0) {
                    textViewLateFee.setText(formatter.format(propertyUnit.late_fee) + "%");
                }
                else {
                    textViewLateFee.setText("N/A");
                }
            }
            
            textViewSizeM2.setText(formatter.format(propertyUnit.size_m2));
            // Floor 0 is shown as "Groundfloor"; any other number reads like "3 Floor".
            if (!propertyUnit.floor.equals(0)) {
                textViewFloor.setText(propertyUnit.floor + " Floor");
            }
            else {
                textViewFloor.setText("Groundfloor");
            }

            // Both wordings are built from vacant_timestamp: the formatted date, followed by a
            // relative age that TimeAgo computes from its epoch milliseconds.
            if (!propertyUnit.vacant) {
                textViewTimestamp.setText("Occupied since " + sdf.format(propertyUnit.vacant_timestamp) + ", " + TimeAgo.using(propertyUnit.vacant_timestamp.getTime()));
            }
            else {
                textViewTimestamp.setText("Vacant since " + sdf.format(propertyUnit.vacant_timestamp) + ", " + TimeAgo.using(propertyUnit.vacant_timestamp.getTime()));
            }

            // draft is checked first, so a draft unit shows "Draft" whatever its active or vacant
            // flags. Otherwise, active units show Vacant or Occupied and inactive ones show
            // Disabled or Rejected. Each branch sets the color, background and padding again,
            // because the holder may last have shown another status; the padding values are in
            // pixels.
            if (propertyUnit.draft) {
                textViewStatus.setText("Draft");
                textViewStatus.setTextColor(ContextCompat.getColor(context, R.color.A50));
                textViewStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_6));
                textViewStatus.setPadding(8, 4, 8, 4);
            }
            else {
                if (propertyUnit.active) {
                    if (propertyUnit.vacant) {
                        textViewStatus.setText("Vacant");
                        textViewStatus.setTextColor(ContextCompat.getColor(context, R.color.A50));
                        textViewStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_0));
                        textViewStatus.setPadding(8, 4, 8, 4);
                    }
                    else {
                        textViewStatus.setText("Occupied");
                        textViewStatus.setTextColor(ContextCompat.getColor(context, R.color.A50));
                        textViewStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_6));
                        textViewStatus.setPadding(8, 4, 8, 4);
                    }
                }
                else {
                    if (!propertyUnit.rejected) {
                        textViewStatus.setText("Disabled");
                        textViewStatus.setTextColor(ContextCompat.getColor(context, R.color.A50));
                        textViewStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_6));
                        textViewStatus.setPadding(8, 4, 8, 4);
                    }
                    else {
                        textViewStatus.setText("Rejected");
                        textViewStatus.setTextColor(ContextCompat.getColor(context, R.color.A50));
                        textViewStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_6));
                        textViewStatus.setPadding(8, 4, 8, 4);
                    }
                }
            }

            // On a tap, the unit goes to SelectedUnitService before UnitActivity starts, and the
            // id and nav go in as extras. The current screen is then finished, which needs context
            // to be an Activity or the cast throws ClassCastException.
            unit_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SelectedUnitService.setData(propertyUnit);

                    Intent intent = new Intent(context, UnitActivity.class);
                    Bundle new_bundle = new Bundle();
                    new_bundle.putString("nav", nav);
                    new_bundle.putString("id", propertyUnit.id);
                    intent.putExtras(new_bundle);
                    context.startActivity(intent);
                    ((Activity) context).finish();
                }
            });

            // No photo or an empty first URL skips loading.
            if(!propertyUnit.photo_urls.isEmpty() && !propertyUnit.photo_urls.get(0).equals("")) {
                try {
                    // Disk caching is turned off, so each load fetches the URL again unless
                    // Glide's memory cache still holds the image.
                    RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);
                    Glide.with(context)
                            .load(propertyUnit.photo_urls.get(0))
                            .apply(requestOptions)
                            .into((ImageView) imageViewPhoto);
                } catch (Exception ex) {
                    // A failure to start the load is only printed to standard output; the image
                    // view is left as it was.
                    System.out.println("Error placing icon: " + ex.getMessage());
                }
            }
        }
    }
}
