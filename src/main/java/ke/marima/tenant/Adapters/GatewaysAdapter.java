/*
 * Lists payment gateways for an invoice, lets the user pick a currency for each gateway, and
 * starts payment through a callback. Each row's bind reads the invoice total (amount plus
 * tax_amount) from SelectedInvoiceService, so that service must hold an invoice before binding.
 * bind then builds a currency dropdown, preselects the first entry and shows the converted pay
 * amount. Tapping the pay text passes the gateway and the chosen currency to the
 * OnGatewayClickListener given to the constructor.
 */
package ke.marima.tenant.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;

import ke.marima.tenant.Models.Gateway;
import ke.marima.tenant.Models.GatewayCurrency;
import ke.marima.tenant.R;
import ke.marima.tenant.Services.SelectedInvoiceService;

public class GatewaysAdapter extends RecyclerView.Adapter<GatewaysAdapter.ViewHolder> {

    private List<Gateway> gateways;
    private Context context;
    private String nav;
    private String invoice_id;
    private OnGatewayClickListener listener;

    public GatewaysAdapter(GatewaysAdapter.OnGatewayClickListener listener, List<Gateway> gateways, String invoice_id, String nav) {
        this.listener = listener;
        this.gateways = gateways;
        this.invoice_id = invoice_id;
        this.nav = nav;
    }

    @Override
    public GatewaysAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gateway_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GatewaysAdapter.ViewHolder holder, int position) {
        // Set before bind, which uses it for the dropdown's ArrayAdapter, for Glide and for the
        // toast.
        context = holder.itemView.getContext();
        Gateway gateway = gateways.get(position);
        holder.bind(gateway, position, listener);
    }

    @Override
    public int getItemCount() {
        return gateways.size();
    }

    /**
     * Swaps the list reference, so a later terminate clears whichever list was passed in last.
     */
    public void refresh(List<Gateway> gateways) {
        this.gateways = gateways;
        notifyDataSetChanged();
    }

    public void terminate() {
        gateways.clear();
        notifyDataSetChanged();
    }

    public interface OnGatewayClickListener {
        void onGatewayClick(Gateway gateway, GatewayCurrency gatewayCurrency);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageViewGatewayPhoto;
        private AutoCompleteTextView gatewayCurrency;
        private TextView textViewGatewayTitle;
        private TextView textViewPay;
        private CardView gateway_card;

        public ViewHolder(View mView) {
            super(mView);

            textViewPay = mView.findViewById(R.id.textViewPay);
            gatewayCurrency = mView.findViewById(R.id.gatewayCurrency);
            imageViewGatewayPhoto = mView.findViewById(R.id.imageViewGatewayPhoto);
            textViewGatewayTitle = mView.findViewById(R.id.textViewGatewayTitle);
            gateway_card = mView.findViewById(R.id.gateway_card);
        }

        public void bind(final Gateway gateway, int position, OnGatewayClickListener listener) {
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            // "#,###" groups thousands and prints no fraction digits, so 1160.0 becomes "1,160";
            // the separators follow the device's default locale.
            DecimalFormat formatter = new DecimalFormat("#,###", symbols);

            textViewGatewayTitle.setText(gateway.title);

            // A one-element array, so that the listener and the lambda below, which can only
            // capture effectively final locals, can still change and read the selection.
            final GatewayCurrency[] selected_currency = {null};
            if (gateway.gatewayCurrencies != null && gateway.gatewayCurrencies.size() > 0) {
                String[][] currencies = new String[][]{new String[gateway.gatewayCurrencies.size()]};
                for (int i = 0; i < gateway.gatewayCurrencies.size(); i++) {
                    // Each entry reads "total * rate (currency)"; for example, amount 1000, tax
                    // 160 and rate 130 for currency X give "1,160 * 130 (X)".
                    currencies[0][i] = formatter.format(SelectedInvoiceService.getData().amount + SelectedInvoiceService.getData().tax_amount) + " * " + formatter.format(gateway.gatewayCurrencies.get(i).conversion_rate) + " (" + gateway.gatewayCurrencies.get(i).currency + ")";
                }
                ArrayAdapter<String>[] currencies_adapter = new ArrayAdapter[]{new ArrayAdapter<>(context, R.layout.list_item, currencies[0])};
                gatewayCurrency.setAdapter(currencies_adapter[0]);

                // Set OnItemClickListener to handle currency selection
                gatewayCurrency.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // The dropdown position i indexes gatewayCurrencies directly because the
                        // entries were built in the same order.
                        selected_currency[0] = gateway.gatewayCurrencies.get(i); // Update selected currency

                        // The total is multiplied by the rate before formatting, so 1,160 × 130
                        // shows "Pay X 150,800".
                        textViewPay.setText("Pay " + selected_currency[0].currency + " " + formatter.format((SelectedInvoiceService.getData().amount + SelectedInvoiceService.getData().tax_amount) * selected_currency[0].conversion_rate));
                    }
                });

                // Select the first currency by default
                selected_currency[0] = gateway.gatewayCurrencies.get(0);
                // The first currency is preselected so that the pay text works without opening the
                // dropdown.
                gatewayCurrency.setText(currencies[0][0]);
                textViewPay.setText("Pay " + selected_currency[0].currency + " " + formatter.format((SelectedInvoiceService.getData().amount + SelectedInvoiceService.getData().tax_amount) * selected_currency[0].conversion_rate));
            } else {
                // A recycled holder may still carry the previous gateway's list and listener, so
                // both are cleared; passing false to setText keeps the empty text from filtering
                // or opening the dropdown.
                gatewayCurrency.setOnItemClickListener(null);
                gatewayCurrency.setAdapter(null);
                gatewayCurrency.setText("", false);
                textViewPay.setText("Pay");
            }

            try {
                // The gateway's image path is appended to a fixed base address and loaded without
                // Glide's disk cache.
                String imageUrl = "https://apps.portal.example/" + gateway.image;
                RequestOptions requestOptions = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE); // Disable caching

                Glide.with(context)
                        .load(imageUrl)
                        .apply(requestOptions)
                        .into(imageViewGatewayPhoto);
            } catch (Exception e) {
                System.out.println("Error placing icon: " + e.getMessage());
            }

            // When the gateway has no currencies, selected_currency stays null, so a tap only
            // shows a toast.
            textViewPay.setOnClickListener(v -> {
                // Handle pay button click
                if (selected_currency[0] != null) {
                    listener.onGatewayClick(gateway, selected_currency[0]);
                } else {
                    Toast.makeText(context, "Currency not selected", Toast.LENGTH_SHORT).show();
                }
            });

        }
    }
}
