/*
 * Lists KYC records in a RecyclerView, one kyc_item card each, with the record's front_url as the
 * card's text. The adapter holds the caller's list by reference. refresh swaps in another list and
 * terminate clears the held one in place, each followed by a full redraw. The card's click handler
 * does nothing.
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

import ke.marima.tenant.Models.KYC;
import ke.marima.tenant.R;

public class KYCsAdapter extends RecyclerView.Adapter<KYCsAdapter.ViewHolder>{

    private Context context;
    private List<KYC> kycs;
    private String nav;

    public KYCsAdapter(List<KYC> kycs, String nav) {
        this.kycs = kycs;
        this.nav = nav;

    }

    @Override
    public KYCsAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.kyc_item,viewGroup, false);

        return new KYCsAdapter.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final KYCsAdapter.ViewHolder holder, final int i) {

        context = holder.itemView.getContext();
        final KYC kyc = kycs.get(i);
        holder.bind(kyc , i);

    }

    @Override
    public int getItemCount() {
        return kycs.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView textViewKYCName;
        private CardView kyc_card;


        public ViewHolder(View mView) {

            super(mView);
            textViewKYCName = (TextView)mView.findViewById(R.id.textViewKYCName);
            kyc_card = (CardView)mView.findViewById(R.id.kyc);

        }

        public void bind(KYC kyc , int position){

            // The text view gets the front_url string itself, not an image loaded from it.
            textViewKYCName.setText(kyc.front_url);

            kyc_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Stubbed

                }
            });

        }

    }

    public void refresh(List<KYC> kycs) {
        this.kycs = kycs;
        notifyDataSetChanged();

    }

    /**
     * Because the list is not copied, clearing it here empties the caller's list too, and the
     * RecyclerView then shows zero rows.
     */
    public void terminate() {

        this.kycs.clear();
        notifyDataSetChanged();

    }

}
