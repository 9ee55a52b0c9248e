/*
 * Lists Information entries by name in a RecyclerView, each row inflated from information_item.
 * Binding takes the item at the row position and puts its name into the card's text view, and the
 * card's click handler does nothing. The list is kept by reference: refresh swaps it for another
 * and terminate empties it in place, each followed by a full redraw.
 */
package ke.marima.tenant.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ke.marima.tenant.Models.Information;
import ke.marima.tenant.R;

public class InformationsAdapter extends RecyclerView.Adapter<InformationsAdapter.ViewHolder>{

    private Context context;
    private List<Information> informations;
    private String nav;

    public InformationsAdapter(List<Information> informations, String nav) {
        this.informations = informations;
        this.nav = nav;

    }

    @Override
    public InformationsAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.information_item,viewGroup, false);

        return new InformationsAdapter.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final InformationsAdapter.ViewHolder holder, final int i) {

        context = holder.itemView.getContext();
        final Information information = informations.get(i);
        holder.bind(information , i);

    }

    @Override
    public int getItemCount() {
        return informations.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView textViewInformationName;
        private CardView information_card;


        public ViewHolder(View mView) {

            super(mView);
            textViewInformationName = (TextView)mView.findViewById(R.id.textViewInformationName);
            information_card = (CardView)mView.findViewById(R.id.information);

        }

        public void bind(Information information , int position){

            textViewInformationName.setText(information.name);

            information_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Stubbed

                }
            });

        }

    }

    /**
     * Takes the new list by reference, so later edits to it appear only after another
     * notifyDataSetChanged.
     */
    public void refresh(List<Information> informations) {
        this.informations = informations;
        notifyDataSetChanged();

    }

    /**
     * Clears the held list in place, so a caller still holding the same list sees it emptied too,
     * then redraws with zero rows.
     */
    public void terminate() {

        this.informations.clear();
        notifyDataSetChanged();

    }

}
