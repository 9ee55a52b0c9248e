/*
 * Lists support tickets as cards with number, title, topic, unit and property, reply count,
 * status, details, relative age and a property photo. Nested data is read inside try blocks so a
 * ticket missing a topic, property or photos still binds, with the affected fields left blank.
 * Tapping the card stores the ticket in SelectedTicketService and replaces the current screen with
 * TicketActivity, passing nav and the ticket id.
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

import java.util.List;

import ke.marima.tenant.Models.Ticket;
import ke.marima.tenant.R;
import ke.marima.tenant.Services.SelectedTicketService;
import ke.marima.tenant.TicketActivity;

public class TicketsAdapter extends RecyclerView.Adapter<TicketsAdapter.ViewHolder> {

    /**
     * Refreshed on every bind and used both by Glide and by the click handler, so it must be an
     * Activity context.
     */
    private Context context;
    private List<Ticket> tickets;
    private String nav;

    public TicketsAdapter(List<Ticket> tickets, String nav) {
        this.tickets = tickets;
        this.nav = nav;
    }

    @NonNull
    @Override
    public TicketsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ticket_item, parent, false);
        return new TicketsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TicketsAdapter.ViewHolder holder, int position) {
        this.context = holder.itemView.getContext();
        Ticket ticketItem = tickets.get(position);
        holder.bind(ticketItem,position);
    }

    @Override
    public int getItemCount() {
        return tickets.size();
    }

    /**
     * Keeps the given list by reference and redraws all rows.
     */
    public void refresh(List<Ticket> tickets) {
        this.tickets = tickets;
        this.notifyDataSetChanged();
    }

    /**
     * Clears the held list object, which is the caller's list, then redraws.
     */
    public void terminate(){
        this.tickets.clear();
        this.notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView textViewTicketNo, textViewTicketTopic, textViewTicketTitle, textViewTicketStatus, textViewTicketDetails, textViewPropertyUnitDetails, textViewTicketReplies, textViewTicketTimestamp;
        private ImageView imageViewTicketImage;
        private CardView ticket_card;

        public ViewHolder(@NonNull View mView) {
            super(mView);
            textViewTicketNo = (TextView) mView.findViewById(R.id.textViewTicketNo);
            textViewTicketTopic = (TextView) mView.findViewById(R.id.textViewTicketTopic);
            imageViewTicketImage = (ImageView) mView.findViewById(R.id.imageViewTicketImage);
            textViewTicketTitle = (TextView) mView.findViewById(R.id.textViewTicketTitle);
            textViewTicketStatus = (TextView) mView.findViewById(R.id.textViewTicketStatus);
            textViewPropertyUnitDetails = (TextView) mView.findViewById(R.id.textViewPropertyUnitDetails);
            textViewTicketDetails = (TextView) mView.findViewById(R.id.textViewTicketDetails);
            textViewTicketReplies = (TextView) mView.findViewById(R.id.textViewTicketReplies);
            textViewTicketTimestamp = (TextView) mView.findViewById(R.id.textViewTicketTimestamp);
            ticket_card = (CardView) mView.findViewById(R.id.ticket);
        }

        public void bind(Ticket ticket, int position){

            textViewTicketNo.setText("No: " + ticket.ticket_no);

            textViewTicketTitle.setText(ticket.title);
            // Blanked first so a recycled row never shows the previous ticket's topic, unit or
            // reply count when the lookups below fail.
            textViewTicketTopic.setText("");
            textViewPropertyUnitDetails.setText("");
            textViewTicketReplies.setText("");
            // The three lines fail together: if ticketTopic is null the first one throws, so unit
            // details and reply count stay blank even when that data is present.
            try {
                textViewTicketTopic.setText(ticket.ticketTopic.name);
                textViewPropertyUnitDetails.setText(ticket.propertyUnit.unit_name + ", " + ticket.property.name);
                textViewTicketReplies.setText(ticket.ticketReplies.size() + " Replies");
            } catch (Exception exception) {
                System.out.println("Error populating data: " + exception.getMessage());
            }

            // Codes 1 to 5 map to Open, Inprogress, Closed, Reopen and Resolved; any other value
            // shows "Unknown".
            if (ticket.status.equals(1)){
                textViewTicketStatus.setText("Open");
            }
            else if (ticket.status.equals(2)){
                textViewTicketStatus.setText("Inprogress");
            }
            else if (ticket.status.equals(3)){
                textViewTicketStatus.setText("Closed");
            }
            else if (ticket.status.equals(4)){
                textViewTicketStatus.setText("Reopen");
            }
            else if (ticket.status.equals(5)){
                textViewTicketStatus.setText("Resolved");
            }
            else {
                textViewTicketStatus.setText("Unknown");
            }

            textViewTicketDetails.setText(ticket.details);
            // Outside any try block, so every ticket needs a non-null timestamp; the label is
            // worked out from its milliseconds relative to now.
            textViewTicketTimestamp.setText(TimeAgo.using(ticket.timestamp.getTime()));

            // Loads the property's first photo URL without using Glide's disk cache, so the image
            // is not read from or written to disk.
            try {
                RequestOptions requestOptions = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE);

                // Uses the adapter's context field, which onBindViewHolder sets just before
                // calling bind.
                Glide.with(context)
                        .load(ticket.property.photo_urls.get(0))
                        .apply(requestOptions)
                        .into(imageViewTicketImage);
            } catch (Exception exception) {
                System.out.println("Error placing icon: " + exception.getMessage());
                // A null property or an empty photo list lands here; clearing stops a recycled row
                // from keeping the previous ticket's image.
                Glide.with(context).clear(imageViewTicketImage);
            }

            // The whole card is the tap target, and finishing the current Activity takes this
            // screen off the back stack.
            ticket_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SelectedTicketService.setData(ticket);
                    Intent intent = new Intent(context, TicketActivity.class);
                    Bundle new_bundle = new Bundle();
                    new_bundle.putString("nav", nav);
                    new_bundle.putString("id", ticket.id);
                    intent.putExtras(new_bundle);
                    context.startActivity(intent);
                    ((Activity) context).finish();
                }
            });

        }
    }
}
