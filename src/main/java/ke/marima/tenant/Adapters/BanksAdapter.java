/*
 * Lists bank payment channels, each row showing a bank's name, account name, account number and
 * instructions, with a checkbox marking the row whose id equals the selected channel id given at
 * construction. Tapping a row's card, or checking a row that is not the selected one, reports that
 * bank through OnBankClickListener. The adapter never moves the checked mark itself. The selected
 * id stays fixed for the adapter's lifetime, because refresh replaces only the list.
 */
package ke.marima.tenant.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import ke.marima.tenant.Models.Bank;
import ke.marima.tenant.R;

public class BanksAdapter extends RecyclerView.Adapter<BanksAdapter.ViewHolder> {
    private Context context;
    private OnBankClickListener listener;
    private List<Bank> banks;
    private String invoice_id;
    private String gateway_id;

    /**
     * Compared against each Bank.id to decide which row is checked; it is set only in the
     * constructor.
     */
    private String selected_channel_id;

    public BanksAdapter(OnBankClickListener listener, List<Bank> banks, String invoice_id, String gateway_id, String selected_channel_id) {
        this.listener = listener;
        this.banks = banks;
        this.invoice_id = invoice_id;
        this.gateway_id = gateway_id;
        this.selected_channel_id = selected_channel_id;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bank_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        context = holder.itemView.getContext();

        Bank bank = banks.get(position);
        // Detaches the listener left on this recycled holder by its previous row before calling
        // setChecked. Otherwise setting the state here could fire that old listener with the
        // previous row's bank.
        holder.bankCheckBox.setOnCheckedChangeListener(null);
        // Objects.equals allows a null selected id: in that case only a bank whose id is also null
        // is checked.
        holder.bankCheckBox.setChecked(Objects.equals(bank.id, selected_channel_id));
        holder.bind(bank, position, listener, selected_channel_id);

    }

    @Override
    public int getItemCount() {
        return banks.size();
    }

    /**
     * Swaps in a new list and redraws every row; the selected channel id is unchanged.
     */
    public void refresh(List<Bank> banks) {
        this.banks = banks;
        notifyDataSetChanged();
    }

    /**
     * Empties the list the adapter holds, which is the same object the caller passed in, then
     * redraws an empty list.
     */
    public void terminate() {
        banks.clear();
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView textViewIndex, bankName, bankAccountName, bankAccountNumber, bankPaymentInstructions;
        private CheckBox bankCheckBox;
        private CardView bank_card;

        public ViewHolder(View mView) {
            super(mView);
            bankName = (TextView) mView.findViewById(R.id.bankName);
            bankAccountNumber = (TextView) mView.findViewById(R.id.bankAccountNumber);
            bankAccountName = (TextView) mView.findViewById(R.id.bankAccountName);
            bankCheckBox = (CheckBox) mView.findViewById(R.id.bankCheckBox);
            bankPaymentInstructions = (TextView) mView.findViewById(R.id.bankPaymentInstructions);
            bank_card = (CardView) mView.findViewById(R.id.bank_card);
        }

        /**
         * Fills the row's text, then wires the checkbox and the card to one rule: report the bank
         * only when it is not already the selected one.
         */
        public void bind(final Bank bank, int position, final OnBankClickListener listener, String selected_channel_id) {

            bankName.setText(bank.name);
            bankAccountNumber.setText(bank.account_number);
            bankAccountName.setText(bank.account_name);
            bankPaymentInstructions.setText(bank.details);

            bankCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        if (!Objects.equals(selected_channel_id, bank.id)) {
                            listener.onBankClick(bank);
                        }
                    } else {
                        // Unchecking is undone at once, so the user cannot clear a row. The
                        // re-check fires this listener again with isChecked true, which reports
                        // the bank only if it is not the selected one.
                        bankCheckBox.setChecked(true);
                    }
                }
            });

            // The whole card acts as a larger tap target with the same guard, so tapping the
            // already selected bank does nothing.
            bank_card.setOnClickListener(v -> {
                if (!Objects.equals(selected_channel_id, bank.id)) {
                    listener.onBankClick(bank);
                }
            });
        }
    }

    public interface OnBankClickListener {
        void onBankClick(Bank bank);
    }
}
