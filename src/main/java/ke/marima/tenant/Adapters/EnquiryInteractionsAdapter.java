/*
 * Shows an enquiry's interaction history in a RecyclerView and asks for more items as the user
 * scrolls to the end. The constructor attaches a scroll listener to the given RecyclerView that
 * calls the registered OnLoadMoreListener when the end is in view, unless isLoading is set. If
 * setLoading(true) is not called when a load starts, onLoadMore fires on every scroll event that
 * meets the condition. addMoreItems appends the new page and clears the flag. Rows are drawn by
 * the static ViewHolder, which loads its icons through the shared static context set in
 * onBindViewHolder.
 */
package ke.marima.tenant.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.marlonlom.utilities.timeago.TimeAgo;

import java.util.List;

import ke.marima.tenant.Models.EnquiryInteraction;
import ke.marima.tenant.R;

public class EnquiryInteractionsAdapter extends RecyclerView.Adapter<EnquiryInteractionsAdapter.ViewHolder> {

    private List<EnquiryInteraction> enquiryInteractions;
    /**
     * Static so that the static ViewHolder can reach it, which means it is shared by every
     * instance of this adapter; it holds the application context, which is enough for loading
     * drawables.
     */
    private static Context context;
    /**
     * Gate for the scroll trigger: while it is true, onLoadMore is not called.
     */
    private boolean isLoading = false;
    private OnLoadMoreListener onLoadMoreListener;

    public EnquiryInteractionsAdapter(List<EnquiryInteraction> enquiryInteractions, RecyclerView recyclerView) {
        this.enquiryInteractions = enquiryInteractions;

        // The listener is registered on the RecyclerView passed in, and its layout manager must be
        // a LinearLayoutManager, or the cast inside onScrolled throws.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Check if the last item is visible and trigger the load more listener
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                    // Fires once the visible window reaches the last item; for example, with 10
                    // items, first visible position 6 and 4 children, 6 + 4 = 10 ≥ 10. The
                    // firstVisibleItemPosition ≥ 0 check skips the -1 that LinearLayoutManager
                    // returns when nothing is laid out, and lists under 8 items never trigger a
                    // load.
                    if (!isLoading && (visibleItemCount + firstVisibleItemPosition >= totalItemCount)
                            && firstVisibleItemPosition >= 0 && totalItemCount >= 8) {
                        if (onLoadMoreListener != null) {
                            onLoadMoreListener.onLoadMore(); // Trigger load more
                        }
                    }
                }
            }
        });
    }

    @Override
    public EnquiryInteractionsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.interaction_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EnquiryInteractionsAdapter.ViewHolder holder, int position) {
        EnquiryInteraction enquiryInteraction = enquiryInteractions.get(position);
        // Set before bind because bind reads the static field for drawables; without it the first
        // bind would find it null.
        context = holder.itemView.getContext().getApplicationContext();
        holder.bind(enquiryInteraction);
    }

    @Override
    public int getItemCount() {
        return enquiryInteractions.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageViewInteracionType;
        private TextView textViewInteractionType;
        private TextView textViewInteractionMessage;
        private TextView textViewMessageTimestamp;
        private LinearLayout linearLayout_incoming_message;
        private TextView textViewIncomingMessageContent;
        private TextView textViewIncomingTimestamp;
        private LinearLayout linearLayout_outgoing_message;
        private TextView textViewOutgoingMessageContent;
        private TextView textViewOutgoingTimestamp;
        private ImageView imageViewMessageSent;
        private ImageView imageViewMessageDelivered;
        private CardView direct_interaction;
        private RelativeLayout indirect_interaction;
        private RelativeLayout interaction_card;

        public ViewHolder(View itemView) {
            super(itemView);

            imageViewInteracionType = itemView.findViewById(R.id.imageViewInteracionType);
            textViewInteractionType = itemView.findViewById(R.id.textViewInteractionType);
            textViewInteractionMessage = itemView.findViewById(R.id.textViewInteractionMessage);
            linearLayout_incoming_message = itemView.findViewById(R.id.incoming_message);
            linearLayout_outgoing_message = itemView.findViewById(R.id.outgoing_message);
            imageViewMessageSent = itemView.findViewById(R.id.imageViewMessageSent);
            imageViewMessageDelivered = itemView.findViewById(R.id.imageViewMessageDelivered);
            textViewIncomingMessageContent = itemView.findViewById(R.id.textViewIncomingMessageContent);
            textViewIncomingTimestamp = itemView.findViewById(R.id.textViewIncomingTimestamp);
            textViewOutgoingMessageContent = itemView.findViewById(R.id.textViewOutgoingMessageContent);
            textViewOutgoingTimestamp = itemView.findViewById(R.id.textViewOutgoingTimestamp);
            direct_interaction = itemView.findViewById(R.id.direct_interaction);
            indirect_interaction = itemView.findViewById(R.id.indirect_interaction);
            interaction_card = itemView.findViewById(R.id.interaction);
        }

        public void bind(final EnquiryInteraction enquiryInteraction) {
            // Both containers are hidden first so that a recycled holder drops the layout of its
            // previous interaction before one is shown again.
            direct_interaction.setVisibility(View.GONE);
            indirect_interaction.setVisibility(View.GONE);
            // Type "5" is a chat message shown as a bubble, and every other type goes to the
            // direct card; enquiry_type must be non-null because equals is called on it.
            if (enquiryInteraction.enquiry_type.equals("5")) {
                direct_interaction.setVisibility(View.GONE);
                indirect_interaction.setVisibility(View.VISIBLE);
                // Sender "1" draws the incoming bubble; any other sender value is treated as
                // outgoing.
                if (enquiryInteraction.sender.equals("1")) {
                    linearLayout_outgoing_message.setVisibility(View.GONE);
                    linearLayout_incoming_message.setVisibility(View.VISIBLE);
                    textViewIncomingTimestamp.setText(TimeAgo.using(enquiryInteraction.timestamp.getTime()));
                    textViewIncomingMessageContent.setText(enquiryInteraction.message);
                } else {
                    linearLayout_outgoing_message.setVisibility(View.VISIBLE);
                    linearLayout_incoming_message.setVisibility(View.GONE);
                    textViewOutgoingTimestamp.setText(TimeAgo.using(enquiryInteraction.timestamp.getTime()));
                    textViewOutgoingMessageContent.setText(enquiryInteraction.message);
                    // An outgoing message shows exactly one status icon: delivered when received
                    // is true, otherwise sent.
                    if (enquiryInteraction.received) {
                        imageViewMessageDelivered.setVisibility(View.VISIBLE);
                        imageViewMessageSent.setVisibility(View.GONE);
                    } else {
                        imageViewMessageDelivered.setVisibility(View.GONE);
                        imageViewMessageSent.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                direct_interaction.setVisibility(View.VISIBLE);
                indirect_interaction.setVisibility(View.GONE);
                // Types "0" to "4" each set an icon, a title and a fixed message; any other value
                // shows the direct card without touching these three views, so they keep whatever
                // the holder last showed.
                if (enquiryInteraction.enquiry_type.equals("0")) {
                    imageViewInteracionType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.navigate));
                    textViewInteractionType.setText("Navigate request");
                    textViewInteractionMessage.setText("You requested to navigate to property");
                } else if (enquiryInteraction.enquiry_type.equals("1")) {
                    imageViewInteracionType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.call));
                    textViewInteractionType.setText("Direct call request");
                    textViewInteractionMessage.setText("You requested to call to property manager");
                } else if (enquiryInteraction.enquiry_type.equals("2")) {
                    imageViewInteracionType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.sms));
                    textViewInteractionType.setText("SMS request");
                    textViewInteractionMessage.setText("You requested to SMS property manager");
                } else if (enquiryInteraction.enquiry_type.equals("3")) {
                    imageViewInteracionType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.whatsapp));
                    textViewInteractionType.setText("Whatsapp request");
                    textViewInteractionMessage.setText("You requested to directly Whatsapp the property manager");
                } else if (enquiryInteraction.enquiry_type.equals("4")) {
                    imageViewInteracionType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.mail));
                    textViewInteractionType.setText("Mail request");
                    textViewInteractionMessage.setText("You requested to directly mail the property manager");
                }
            }
        }
    }

    /**
     * Appends to the existing list and notifies only the new range; for example, 20 rows plus 10
     * more notifies positions 20 to 29. It then clears isLoading so the next scroll to the end can
     * trigger again.
     */
    public void addMoreItems(List<EnquiryInteraction> moreItems) {
        int previousItemCount = enquiryInteractions.size();
        enquiryInteractions.addAll(moreItems);
        notifyItemRangeInserted(previousItemCount, moreItems.size());
        isLoading = false;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Replaces the contents in place rather than the reference, so addMoreItems keeps appending to
     * the same list object.
     */
    public void refresh(List<EnquiryInteraction> enquiryInteractions) {
        this.enquiryInteractions.clear(); // Clear existing data
        this.enquiryInteractions.addAll(enquiryInteractions); // Add all the new data
        notifyDataSetChanged();
    }

    /**
     * Called with no arguments from the scroll listener; the implementation decides what to fetch
     * and hands the results to addMoreItems.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
