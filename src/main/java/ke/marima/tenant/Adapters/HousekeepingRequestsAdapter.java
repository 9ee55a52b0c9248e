/*
 * Shows a list of Notice objects as cards in a RecyclerView, one notice_item row each.
 * onBindViewHolder takes the notice at the row position and hands it to ViewHolder.bind. bind
 * picks an icon from the notice's property_all and unit_all values and fills in the title, details
 * and a relative time. refresh swaps in a new list and terminate empties the current one, and both
 * redraw every row.
 */
package ke.marima.tenant.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.marlonlom.utilities.timeago.TimeAgo;

import java.util.List;

import ke.marima.tenant.Models.Notice;
import ke.marima.tenant.R;

public class HousekeepingRequestsAdapter extends RecyclerView.Adapter<HousekeepingRequestsAdapter.ViewHolder>{

    private Context context;
    /**
     * Held by reference, not copied, so the caller's own changes to this list show on the next
     * redraw, and terminate clears the caller's list as well.
     */
    private List<Notice> notice;

    public HousekeepingRequestsAdapter(List<Notice> notice) {
        this.notice = notice;
    }

    @Override
    public HousekeepingRequestsAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.notice_item,viewGroup, false);

        return new HousekeepingRequestsAdapter.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final HousekeepingRequestsAdapter.ViewHolder holder, final int i) {

        context = holder.itemView.getContext();
        final Notice locality = notice.get(i);
        holder.bind(locality , i);

    }

    @Override
    public int getItemCount() {
        return notice.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageViewUnitNotice;
        private ImageView imageViewUnitPropertyNotice;
        private TextView tenancyNoticeTimeAgo, textViewNoticeTitle, textViewNoticeDetails;
        private CardView notice_card;


        public ViewHolder(View mView) {

            super(mView);
            imageViewUnitNotice = (ImageView)mView.findViewById(R.id.imageViewUnitNotice);
            imageViewUnitPropertyNotice = (ImageView)mView.findViewById(R.id.imageViewUnitPropertyNotice);
            textViewNoticeTitle = (TextView)mView.findViewById(R.id.textViewNoticeTitle);
            textViewNoticeDetails = (TextView)mView.findViewById(R.id.textViewNoticeDetails);
            tenancyNoticeTimeAgo = (TextView)mView.findViewById(R.id.tenancyNoticeTimeAgo);
            notice_card = (CardView)mView.findViewById(R.id.notice);

        }

        public void bind(Notice notice , int position){

            // Both icons start hidden, and each branch below then sets both of them again.
            imageViewUnitNotice.setVisibility(View.GONE);
            imageViewUnitPropertyNotice.setVisibility(View.GONE);

            // A property_all of 0 shows the property icon. Any other value shows the unit icon,
            // because both branches of the unit_all test below give the same result.
            if(notice.property_all.equals(0)){

                imageViewUnitNotice.setVisibility(View.GONE);
                imageViewUnitPropertyNotice.setVisibility(View.VISIBLE);

            } else {

                if(notice.unit_all.equals(0)){
                    
                    imageViewUnitNotice.setVisibility(View.VISIBLE);
                    imageViewUnitPropertyNotice.setVisibility(View.GONE);

                } else {

                    imageViewUnitNotice.setVisibility(View.VISIBLE);
                    imageViewUnitPropertyNotice.setVisibility(View.GONE);
                    
                }

            }

            textViewNoticeTitle.setText(notice.title);
            textViewNoticeDetails.setText(notice.details);

            // TimeAgo turns the timestamp's epoch milliseconds into relative text, so timestamp
            // must be non-null or getTime throws during binding.
            tenancyNoticeTimeAgo.setText(TimeAgo.using(notice.timestamp.getTime()));

            notice_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

        }

    }

    /**
     * Keeps the given list itself rather than copying its items, then tells the RecyclerView that
     * every row may have changed.
     */
    public void refresh(List<Notice> notice) {

        this.notice = notice;
        notifyDataSetChanged();

    }

    public void terminate() {

        this.notice.clear();
        notifyDataSetChanged();

    }


}
