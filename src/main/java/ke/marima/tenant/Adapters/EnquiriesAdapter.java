/*
 * Binds a list of enquiries to enquiry_item cards in a RecyclerView and turns a tap on a card into
 * navigation to EnquiryActivity. onBindViewHolder stores the row's context in a field before
 * calling ViewHolder.bind, which needs that context later for Glide and for starting the activity.
 * bind fills in the title, the rental line, an image or an initial letter, the unread badge, the
 * last message and a relative time, then wires up the click. The click hands the tapped Enquiry to
 * SelectedEnquiryService, puts its ids and the nav value in the intent extras, and finishes the
 * current activity.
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

import java.util.List;

import ke.marima.tenant.EnquiryActivity;
import ke.marima.tenant.Models.Enquiry;
import ke.marima.tenant.R;
import ke.marima.tenant.Services.SelectedEnquiryService;

public class EnquiriesAdapter extends RecyclerView.Adapter<EnquiriesAdapter.ViewHolder> {

    /**
     * Held by reference, so terminate clears this same list object, and a list the caller still
     * holds is emptied too.
     */
    private List<Enquiry> enquiries;
    private Context context;
    /**
     * Passed through unchanged as the "nav" extra of every intent built on click.
     */
    private String nav;

    public EnquiriesAdapter(List<Enquiry> enquiries, String nav) {
        this.enquiries = enquiries;
        this.nav = nav;
    }

    @Override
    public EnquiriesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.enquiry_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EnquiriesAdapter.ViewHolder holder, int position) {
        // Refreshed on each bind because the Glide calls and the click handler in bind read this
        // field rather than taking a context parameter.
        context = holder.itemView.getContext();
        Enquiry locality = enquiries.get(position);
        holder.bind(locality, position);
    }

    @Override
    public int getItemCount() {
        return enquiries.size();
    }

    /**
     * Swaps in the new list object and redraws every row without diffing, so all visible holders
     * rebind.
     */
    public void refresh(List<Enquiry> enquiries) {
        this.enquiries = enquiries;
        notifyDataSetChanged();
    }

    public void terminate() {
        enquiries.clear();
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageViewEnquiryImage;
        private TextView textViewEnquiryTitle;
        private TextView textViewNumberOfUnreadMessages;
        private TextView textViewLastMessage;
        private TextView textViewEnquiryTimestamp;
        private TextView textViewAbbreviation;
        private TextView textViewRental;
        private CardView enquiry_card;

        public ViewHolder(View mView) {
            super(mView);

            imageViewEnquiryImage = mView.findViewById(R.id.imageViewEnquiryImage);
            textViewEnquiryTitle = mView.findViewById(R.id.textViewEnquiryTitle);
            textViewAbbreviation = mView.findViewById(R.id.textViewAbbreviation);
            textViewRental = mView.findViewById(R.id.textViewRental);
            textViewNumberOfUnreadMessages = mView.findViewById(R.id.textViewNumberOfUnreadMessages);
            textViewLastMessage = mView.findViewById(R.id.textViewLastMessage);
            textViewEnquiryTimestamp = mView.findViewById(R.id.textViewEnquiryTimestamp);
            enquiry_card = mView.findViewById(R.id.enquiry);
        }

        public void bind(final Enquiry enquiry, int position) {

            // Both placeholders start hidden on every bind because holders are recycled; the
            // branches below reveal at most one of them.
            textViewAbbreviation.setVisibility(View.INVISIBLE);
            imageViewEnquiryImage.setVisibility(View.INVISIBLE);

            // The badge depends only on the element at index 1 of unread_messages, so that list
            // needs at least two entries; for example, a value of 3 shows "3", while 0 hides the
            // badge with GONE so it takes no layout space.
            if (enquiry.unread_messages.get(1) >= 1) {
                textViewNumberOfUnreadMessages.setText(String.valueOf(enquiry.unread_messages.get(1)));
                textViewNumberOfUnreadMessages.setVisibility(View.VISIBLE);
            } else {
                textViewNumberOfUnreadMessages.setVisibility(View.GONE);
            }
            // A unit takes priority over its property, but the unit title still reads
            // property.name, so both must be present for the text to be set.
            if (enquiry.propertyUnit != null) {
                // Unit
                try {
                    textViewEnquiryTitle.setText(enquiry.propertyUnit.unit_name + ", " + enquiry.property.name);
                    textViewRental.setText(enquiry.propertyUnit.rental.title + ", " + enquiry.property.category.title + ", " + enquiry.property.classification.title);
                } catch (Exception e) {
                    // A null anywhere along the nested chains lands here; the error is printed and
                    // binding carries on to the image step, and any view not yet set keeps its
                    // previous text.
                    System.out.println("Error getting unit: " + e.getMessage());
                }

                // No photo or an empty first URL falls back to the first letter of unit_name, which
                // must then be non-empty.
                if (!enquiry.propertyUnit.photo_urls.isEmpty() && !enquiry.propertyUnit.photo_urls.get(0).equals("")) {
                    try {
                        String imageUrl = enquiry.propertyUnit.photo_urls.get(0);
                        RequestOptions requestOptions = new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.NONE); // Disable caching

                        // Loaded with the disk cache turned off, so nothing is written to or read
                        // from Glide's disk cache; the image view is shown only if starting the
                        // request did not throw.
                        Glide.with(context)
                                .load(imageUrl)
                                .apply(requestOptions)
                                .into(imageViewEnquiryImage);

                        imageViewEnquiryImage.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        System.out.println("Error placing icon: " + e.getMessage());
                    }
                } else {
                    textViewAbbreviation.setText(String.valueOf(enquiry.propertyUnit.unit_name.charAt(0)));
                    textViewAbbreviation.setVisibility(View.VISIBLE);
                }
            } else if (enquiry.property != null) {
                //Property
                try {
                    textViewEnquiryTitle.setText(enquiry.property.name);
                    textViewRental.setText(enquiry.property.category.title + ", " + enquiry.property.classification.title);
                } catch (Exception e) {
                    System.out.println("Error getting property: " + e.getMessage());
                }

                // Same photo-or-initial rule as the unit branch, applied to the property's photos
                // and name.
                if (!enquiry.property.photo_urls.isEmpty() && !enquiry.property.photo_urls.get(0).equals("")) {
                    try {
                        String imageUrl = enquiry.property.photo_urls.get(0);
                        RequestOptions requestOptions = new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.NONE); // Disable caching

                        Glide.with(context)
                                .load(imageUrl)
                                .apply(requestOptions)
                                .into(imageViewEnquiryImage);
                        imageViewEnquiryImage.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        System.out.println("Error placing icon: " + e.getMessage());
                    }
                } else {
                    textViewAbbreviation.setText(String.valueOf(enquiry.property.name.charAt(0)));
                    textViewAbbreviation.setVisibility(View.VISIBLE);
                }
            } else {
                // With neither a unit nor a property, only the title is set and both placeholders
                // stay hidden.
                textViewEnquiryTitle.setText("Title error");
            }
            textViewLastMessage.setText(enquiry.last_message);
            // last_message_timestamp must be non-null; TimeAgo turns its epoch milliseconds into a
            // phrase relative to the current time.
            Long time_long = enquiry.last_message_timestamp.getTime();
            String timeAgo = TimeAgo.using(time_long);
            textViewEnquiryTimestamp.setText(timeAgo);

            enquiry_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The full Enquiry goes through the service; the bundle carries only its ids,
                    // a false new_enquiry flag and nav.
                    SelectedEnquiryService.setData(enquiry);

                    Intent intent = new Intent(context, EnquiryActivity.class);
                    Bundle new_bundle = new Bundle();
                    new_bundle.putString("nav", nav);
                    new_bundle.putBoolean("new_enquiry", false);
                    new_bundle.putString("enquiry_id", enquiry.id);
                    new_bundle.putString("property_id", enquiry.property_id);
                    new_bundle.putString("unit_id", enquiry.unit_id);
                    intent.putExtras(new_bundle);
                    // The new screen is started before the current one finishes; the cast needs
                    // the item view's context to be an Activity, or a ClassCastException is thrown
                    // after the new activity has already been started.
                    context.startActivity(intent);
                    ((Activity) context).finish();
                }
            });
        }
    }
}
