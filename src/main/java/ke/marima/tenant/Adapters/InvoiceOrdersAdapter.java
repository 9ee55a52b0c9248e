/*
 * Lists the payment orders for an invoice in a RecyclerView, one order_item row each. bind uses
 * the order's gateway slug, together with its M-Pesa channel or bank, to choose the gateway label
 * and the reference. It then shows the amount, the date and a payment status word. The list is
 * held by reference, and refresh replaces it while terminate clears it, each redrawing all rows.
 */
package ke.marima.tenant.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import ke.marima.tenant.Models.Gateway;
import ke.marima.tenant.Models.Order;
import ke.marima.tenant.R;

public class InvoiceOrdersAdapter extends RecyclerView.Adapter<InvoiceOrdersAdapter.ViewHolder>{

    private Context context;
    private List<Order> orders;

    public InvoiceOrdersAdapter(List<Order> orders) {
        this.orders = orders;

    }

    @Override
    public InvoiceOrdersAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.order_item,viewGroup, false);

        return new InvoiceOrdersAdapter.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final InvoiceOrdersAdapter.ViewHolder holder, final int i) {

        context = holder.itemView.getContext();
        final Order order = orders.get(i);
        holder.bind(order, i);

    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView orderGateway, orderReference, orderAmount, orderTimestamp, orderStatus;

        public ViewHolder(View mView) {

            super(mView);
            orderGateway = (TextView)mView.findViewById(R.id.orderGateway);
            orderReference = (TextView)mView.findViewById(R.id.orderReference);
            orderAmount = (TextView)mView.findViewById(R.id.orderAmount);
            orderTimestamp = (TextView)mView.findViewById(R.id.orderTimestamp);
            orderStatus = (TextView)mView.findViewById(R.id.orderStatus);

        }

        public void bind(Order order , int position){

            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            DecimalFormat formatter = new DecimalFormat("#,###", symbols);

            SimpleDateFormat sdf = new SimpleDateFormat("EEE, MMM d, yyyy", Locale.getDefault());

            // Without a gateway, both the reference and the gateway show N/A.
            if(order.gateway != null){

                // An mpesa slug counts only when mpesaChannel is present. With a null channel, the
                // order falls past the bank and cash tests to the N/A branch.
                if(order.gateway.slug.equals("mpesa") && order.mpesaChannel != null){

                    orderReference.setText(order.mpesa_reference_number);

                    // Channel codes 1 to 4 add Direct, Paybill, Buy Goods or Pochi la Biashara to
                    // the gateway title. Any other code shows just M-Pesa, so channel 5 gives
                    // M-Pesa with the reference still set.
                    if(order.mpesaChannel.channel.equals(1)){

                        orderGateway.setText(order.gateway.title + " - Direct");

                    } else if(order.mpesaChannel.channel.equals(2)){

                        orderGateway.setText(order.gateway.title + " - Paybill");

                    } else if(order.mpesaChannel.channel.equals(3)){

                        orderGateway.setText(order.gateway.title + " - Buy Goods");

                    } else if(order.mpesaChannel.channel.equals(4)){

                        orderGateway.setText(order.gateway.title + " - Pochi la Biashara");

                    } else {

                        orderGateway.setText("M-Pesa");

                    }

                }  else if(order.gateway.slug.equals("bank") && order.bank != null){

                    // For bank orders the reference column shows who made the deposit, and the
                    // label adds the bank's name.
                    orderReference.setText(order.bank_deposit_by);
                    orderGateway.setText(order.gateway.title + " - " + order.bank.name);

                } else if(order.gateway.slug.equals("cash")){

                    orderReference.setText("N/A");
                    orderGateway.setText("Cash");

                } else {

                    orderReference.setText("N/A");
                    orderGateway.setText("N/A");

                }

            } else {

                orderReference.setText("N/A");
                orderGateway.setText("N/A");

            }

            // Amounts show as whole numbers with thousands grouped, so 2500 becomes KES. 2,500.
            // The date shows weekday, abbreviated month, day and year in the device locale.
            orderAmount.setText("KES. " + formatter.format(order.amount));
            orderTimestamp.setText(sdf.format(order.timestamp));

            // A payment_status of 0 reads Pending and 1 reads Paid; any other value reads Unknown.
            if(order.payment_status.equals(0)){

                orderStatus.setText("Pending");

            } else if(order.payment_status.equals(1)){

                orderStatus.setText("Paid");

            } else {

                orderStatus.setText("Unknown");

            }


        }

    }

    public void refresh(List<Order> orders) {

        this.orders = orders;
        notifyDataSetChanged();

    }

    /**
     * Empties the held list in place, which also empties the caller's list since it is the same
     * object, then redraws.
     */
    public void terminate() {

        this.orders.clear();
        notifyDataSetChanged();

    }

}
