/*
 * Lists M-Pesa payment channels as cards, each with a checkbox, and shows only the fields that fit
 * the channel's type code. The checked state comes from selected_channel_id, which is set only in
 * the constructor. A tap on the card or checkbox of any other channel is reported to
 * OnMpesaChannelClickListener, and the host decides what happens next. Because the adapter never
 * reassigns the selected id, refresh changes the rows but not which one is checked.
 */
package ke.marima.tenant.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import ke.marima.tenant.Models.MpesaChannel;
import ke.marima.tenant.R;

public class MpesaChannelsAdapter extends RecyclerView.Adapter<MpesaChannelsAdapter.ViewHolder> {
    private List<MpesaChannel> mpesaChannels;
    private Context context;
    /**
     * selected_channel_id is compared with Objects.equals, so a null selection checks no row
     * unless a channel id is also null.
     */
    private String invoice_id, gateway_id, selected_channel_id;
    /**
     * Receives the chosen channel; it is called only for channels other than the current
     * selection.
     */
    private OnMpesaChannelClickListener listener;
    public MpesaChannelsAdapter(OnMpesaChannelClickListener listener,
                                List<MpesaChannel> mpesaChannels, String invoice_id,
                                String gateway_id, String selected_channel_id) {
        this.listener = listener;
        this.mpesaChannels = mpesaChannels;
        this.invoice_id = invoice_id;
        this.gateway_id = gateway_id;
        this.selected_channel_id = selected_channel_id;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mpesa_channel_item, parent, false);
        return new ViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The context is captured on bind in the same way as the other adapters.
        context = holder.itemView.getContext();
        MpesaChannel mpesaChannel = mpesaChannels.get(position);
        holder.bind(mpesaChannel, position, listener, selected_channel_id);
        // Repeats the state that bind just set. CompoundButton fires its listener only when the
        // state changes, so this does not trigger the callback.
        holder.mpesaChannelCheckBox.setChecked(Objects.equals(mpesaChannel.id, selected_channel_id));
    }

    @Override
    public int getItemCount() {
        return mpesaChannels.size();
    }
    public interface OnMpesaChannelClickListener {
        void onMpesaChannelClick(MpesaChannel mpesaChannel);
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        private CheckBox mpesaChannelCheckBox;
        private TextView mpesaChannelChannel;
        private LinearLayout ll_mpesa_registration_number;
        private TextView mpesaRegistrationNumber;
        private LinearLayout ll_mpesa_paybill_number;
        private TextView mpesaPaybillNumber;
        private LinearLayout ll_mpesa_business_name;
        private TextView mpesaBusinessName;
        private LinearLayout ll_mpesa_business_account;
        private TextView mpesaBusinessAccount;
        private TextView mpesaChannelInstructions;
        private CardView mpesa_channel_card;
        public ViewHolder(View mView) {
            super(mView);
            mpesaChannelCheckBox = mView.findViewById(R.id.mpesaChannelCheckBox);
            mpesaChannelChannel = mView.findViewById(R.id.mpesaChannelChannel);
            ll_mpesa_registration_number = mView.findViewById(R.id.ll_mpesa_registration_number);
            mpesaRegistrationNumber = mView.findViewById(R.id.mpesaRegistrationNumber);
            ll_mpesa_paybill_number = mView.findViewById(R.id.ll_mpesa_paybill_number);
            mpesaPaybillNumber = mView.findViewById(R.id.mpesaPaybillNumber);
            ll_mpesa_business_name = mView.findViewById(R.id.ll_mpesa_business_name);
            mpesaBusinessName = mView.findViewById(R.id.mpesaBusinessName);
            ll_mpesa_business_account = mView.findViewById(R.id.ll_mpesa_business_account);
            mpesaBusinessAccount = mView.findViewById(R.id.mpesaBusinessAccount);
            mpesaChannelInstructions = mView.findViewById(R.id.mpesaChannelInstructions);
            mpesa_channel_card = mView.findViewById(R.id.mpesa_channel_card);
        }
        /**
         * The layout is reset to a default before the channel type is applied, because holders are
         * reused across different channel types.
         */
        public void bind(MpesaChannel mpesaChannel, int pos, OnMpesaChannelClickListener listener, String selected_channel_id) {
            //Reset visibility
            ll_mpesa_registration_number.setVisibility(View.GONE);
            ll_mpesa_paybill_number.setVisibility(View.GONE);
            ll_mpesa_business_name.setVisibility(View.VISIBLE);
            mpesaBusinessName.setText(mpesaChannel.business_name);
            ll_mpesa_business_account.setVisibility(View.GONE);
            // Codes 1 and 4 show the registration number, code 2 shows the paybill number and
            // business account, and code 3 shows only the paybill number.
            if(mpesaChannel.channel.equals(1)){
                mpesaChannelChannel.setText("Direct");
                mpesaRegistrationNumber.setText(mpesaChannel.registration_number);
                ll_mpesa_registration_number.setVisibility(View.VISIBLE);
                ll_mpesa_paybill_number.setVisibility(View.GONE);
                ll_mpesa_business_account.setVisibility(View.GONE);
            }else if(mpesaChannel.channel.equals(2)){
                mpesaChannelChannel.setText("Paybill");
                mpesaPaybillNumber.setText(mpesaChannel.paybill_number);
                mpesaBusinessAccount.setText(mpesaChannel.business_account);
                ll_mpesa_registration_number.setVisibility(View.GONE);
                ll_mpesa_paybill_number.setVisibility(View.VISIBLE);
                ll_mpesa_business_account.setVisibility(View.VISIBLE);
            }else if(mpesaChannel.channel.equals(3)){
                mpesaChannelChannel.setText("Buy Goods");
                mpesaPaybillNumber.setText(mpesaChannel.paybill_number);
                ll_mpesa_registration_number.setVisibility(View.GONE);
                ll_mpesa_paybill_number.setVisibility(View.VISIBLE);
                ll_mpesa_business_account.setVisibility(View.GONE);
            }else if(mpesaChannel.channel.equals(4)){
                mpesaChannelChannel.setText("Pochi la Biashara");
                mpesaRegistrationNumber.setText(mpesaChannel.registration_number);
                ll_mpesa_registration_number.setVisibility(View.VISIBLE);
                ll_mpesa_paybill_number.setVisibility(View.GONE);
                ll_mpesa_business_account.setVisibility(View.GONE);
            }
            mpesaChannelInstructions.setText(mpesaChannel.details);
            // The old listener is detached first so that the programmatic setChecked does not fire
            // a listener left over from the row this holder showed before.
            mpesaChannelCheckBox.setOnCheckedChangeListener(null);
            mpesaChannelCheckBox.setChecked(Objects.equals(mpesaChannel.id, selected_channel_id));
            //Set checkbox listener
            mpesaChannelCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Checking the row that is already selected does nothing; checking any other
                    // row notifies the host.
                    if(b){
                        if(!Objects.equals(selected_channel_id, mpesaChannel.id)){
                            listener.onMpesaChannelClick(mpesaChannel);
                        }
                    }else {
                        // Unchecking is undone at once, so the user cannot clear a box. The
                        // re-check fires this listener again with b set to true, which notifies
                        // the host only if this channel is not the selected one.
                        mpesaChannelCheckBox.setChecked(true);
                    }
                }
            });
            //Set card listener
            mpesa_channel_card.setOnClickListener(v -> {
                if(!Objects.equals(selected_channel_id, mpesaChannel.id)){
                    listener.onMpesaChannelClick(mpesaChannel);
                }
            });
        }
    }
    /**
     * Swaps in a new list and rebinds all rows; the selected id stays as it was.
     */
    public void refresh(List<MpesaChannel> mpesaChannels) {
        this.mpesaChannels = mpesaChannels;
        notifyDataSetChanged();
    }
    /**
     * Clears the held list in place, which also empties the caller's list, and redraws.
     */
    public void terminate(){
        mpesaChannels.clear();
        notifyDataSetChanged();
    }
}
