/*
 * Fills notice cards with a title, details, a relative time and one of two icons chosen from the
 * notice's property_all and unit_all flags; the card click does nothing.
 */
package ke.marima.tenant.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.marlonlom.utilities.timeago.TimeAgo;

import java.util.List;

import ke.marima.tenant.Models.Notice;
import ke.marima.tenant.R;

public class NoticesAdapter extends RecyclerView.Adapter<NoticesAdapter.ViewHolder> {
    private List<Notice> notice;
    private Context context;
    public NoticesAdapter(List<Notice> notice) {
        this.notice = notice;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.notice_item, parent, false);
        return new ViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The context is captured on bind like the other adapters, although bind here does not use
        // it.
        context = holder.itemView.getContext();
        Notice locality = notice.get(position);
        holder.bind(locality, position);
    }

    @Override
    public int getItemCount() {
        return notice.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageViewUnitNotice;
        private ImageView imageViewUnitPropertyNotice;
        private TextView textViewNoticeTitle;
        private TextView textViewNoticeDetails;
        private TextView tenancyNoticeTimeAgo;
        private CardView notice_card;
        public ViewHolder(View mView) {
            super(mView);
            imageViewUnitNotice = mView.findViewById(R.id.imageViewUnitNotice);
            imageViewUnitPropertyNotice = mView.findViewById(R.id.imageViewUnitPropertyNotice);
            textViewNoticeTitle = mView.findViewById(R.id.textViewNoticeTitle);
            textViewNoticeDetails = mView.findViewById(R.id.textViewNoticeDetails);
            tenancyNoticeTimeAgo = mView.findViewById(R.id.tenancyNoticeTimeAgo);
            notice_card = mView.findViewById(R.id.notice);
        }
        public void bind(Notice notice, int pos) {
            // Both icons are hidden first, and then exactly one is shown. When property_all equals
            // 0, the property icon is shown. Otherwise both remaining branches show the unit icon.
            // For example, property_all 1 with unit_all 0 gives the unit icon, while property_all
            // 0 gives the property icon whatever unit_all is.
            imageViewUnitNotice.setVisibility(View.GONE);
            imageViewUnitPropertyNotice.setVisibility(View.GONE);
            if(notice.property_all.equals(0)){
                imageViewUnitNotice.setVisibility(View.GONE);
                imageViewUnitPropertyNotice.setVisibility(View.VISIBLE);
            }else if (notice.unit_all.equals(0)){
                imageViewUnitNotice.setVisibility(View.VISIBLE);
                imageViewUnitPropertyNotice.setVisibility(View.GONE);
            }else {
                imageViewUnitNotice.setVisibility(View.VISIBLE);
                imageViewUnitPropertyNotice.setVisibility(View.GONE);
            }
            //Set title
            textViewNoticeTitle.setText(notice.title);
            //Set details
            textViewNoticeDetails.setText(notice.details);
            //Set time
            tenancyNoticeTimeAgo.setText(TimeAgo.using(notice.timestamp.getTime()));
            //Set on click listener
            notice_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
    }
    /**
     * Replaces the backing list and redraws all rows.
     */
    public void refresh(List<Notice> notice) {
        this.notice = notice;
        notifyDataSetChanged();
    }
    /**
     * Clears the held list in place, so the caller's list is emptied too, and redraws.
     */
    public void terminate(){
        notice.clear();
        notifyDataSetChanged();
    }
}
