/*
 * Records one payment against an invoice: user and invoice ids, amounts and tax, currency and
 * gateway conversion, a status code, and two groups of method details, one for bank deposits and
 * one for M-Pesa, each with a slip or receipt URL. Every figure is stored as given, and no total,
 * subtotal, tax or converted amount is computed or checked here. Nothing limits which detail group
 * is filled. The gateway, bank and M-Pesa channel objects sit beside their id fields and are set
 * only through setters or direct assignment.
 */
package ke.marima.tenant.Models;

import java.util.Date;

/**
 * A payment made, or declared, against an invoice.
 */
public class Order {

    /**
     * id, payment_id and transaction_id are three separate String ids, and none is derived from
     * another.
     */
    public String id;
    public String payment_id;
    public String transaction_id;
    public String user_id;
    public String invoice_id;
    /**
     * amount, tax_amount and tax_percentage are independent boxed Double values. The class does
     * not compute tax_amount from amount and tax_percentage, so a caller must set each one itself,
     * and any of them may be null.
     */
    public Double amount;
    public Double tax_amount;
    public Double tax_percentage;
    /**
     * system_currency and gateway_currency are plain Strings with no format check, and they may
     * differ from each other.
     */
    public String system_currency;
    public String gateway_id;
    public String gateway_currency;
    /**
     * Stored only; no method applies it to any amount, and transaction_amount is not derived from
     * it here.
     */
    public Double conversion_rate;
    /**
     * subtotal, total and transaction_amount are held as given rather than summed, so a caller
     * that changes amount or tax_amount must update them as well.
     */
    public Double subtotal;
    public Double total;
    public Double transaction_amount;
    /**
     * Boxed Integer code with no range enforced; it is null after the empty constructor, and the
     * class gives its values no meaning.
     */
    public Integer payment_status;
    /**
     * The bank group: an id, name, account number, depositor and slip URL. These are five
     * independent Strings and none is checked against the bank object.
     */
    public String bank_id;
    public String bank_name;
    public String bank_account_number;
    public String bank_deposit_by;
    public String bank_deposit_slip_url;
    /**
     * The M-Pesa group. mpesa_channel_id and mpesa_channel are Strings kept apart from the
     * mpesaChannel object, and the other five fields are free Strings with no format check.
     */
    public String mpesa_channel_id;
    public String mpesa_channel;
    public String mpesa_registration_number;
    public String mpesa_paybill_number;
    public String mpesa_account_number;
    public String mpesa_reference_number;
    public String mpesa_receipt_url;
    public Date timestamp;

    /**
     * gateway, bank and mpesaChannel are not filled by either constructor and stay null until
     * their setters run.
     */
    public Gateway gateway;
    public Bank bank;
    public MpesaChannel mpesaChannel;

    /**
     * Leaves every field null, so figures such as total must be set before any arithmetic that
     * unboxes them.
     */
    public Order() {
    }

    /**
     * Takes 29 arguments in declared field order. Runs of the same type are long: four Double
     * values from conversion_rate to transaction_amount, five bank Strings and seven M-Pesa
     * Strings. A swapped argument therefore compiles and stores a wrong value without error.
     */
    public Order(String id, String payment_id, String transaction_id, String user_id, String invoice_id, Double amount, Double tax_amount, Double tax_percentage, String system_currency, String gateway_id, String gateway_currency, Double conversion_rate, Double subtotal, Double total, Double transaction_amount, Integer payment_status, String bank_id, String bank_name, String bank_account_number, String bank_deposit_by, String bank_deposit_slip_url, String mpesa_channel_id, String mpesa_channel, String mpesa_registration_number, String mpesa_paybill_number, String mpesa_account_number, String mpesa_reference_number, String mpesa_receipt_url, Date timestamp) {
        this.id = id;
        this.payment_id = payment_id;
        this.transaction_id = transaction_id;
        this.user_id = user_id;
        this.invoice_id = invoice_id;
        this.amount = amount;
        this.tax_amount = tax_amount;
        this.tax_percentage = tax_percentage;
        this.system_currency = system_currency;
        this.gateway_id = gateway_id;
        this.gateway_currency = gateway_currency;
        this.conversion_rate = conversion_rate;
        this.subtotal = subtotal;
        this.total = total;
        this.transaction_amount = transaction_amount;
        this.payment_status = payment_status;
        this.bank_id = bank_id;
        this.bank_name = bank_name;
        this.bank_account_number = bank_account_number;
        this.bank_deposit_by = bank_deposit_by;
        this.bank_deposit_slip_url = bank_deposit_slip_url;
        this.mpesa_channel_id = mpesa_channel_id;
        this.mpesa_channel = mpesa_channel;
        this.mpesa_registration_number = mpesa_registration_number;
        this.mpesa_paybill_number = mpesa_paybill_number;
        this.mpesa_account_number = mpesa_account_number;
        this.mpesa_reference_number = mpesa_reference_number;
        this.mpesa_receipt_url = mpesa_receipt_url;
        this.timestamp = timestamp;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPayment_id() {
        return payment_id;
    }

    public void setPayment_id(String payment_id) {
        this.payment_id = payment_id;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getInvoice_id() {
        return invoice_id;
    }

    public void setInvoice_id(String invoice_id) {
        this.invoice_id = invoice_id;
    }

    /**
     * Returns the boxed value, which may be null; for example, getAmount() + getTax_amount()
     * throws NullPointerException if either is unset.
     */
    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Double getTax_amount() {
        return tax_amount;
    }

    public void setTax_amount(Double tax_amount) {
        this.tax_amount = tax_amount;
    }

    public Double getTax_percentage() {
        return tax_percentage;
    }

    public void setTax_percentage(Double tax_percentage) {
        this.tax_percentage = tax_percentage;
    }

    public String getSystem_currency() {
        return system_currency;
    }

    public void setSystem_currency(String system_currency) {
        this.system_currency = system_currency;
    }

    public String getGateway_id() {
        return gateway_id;
    }

    public void setGateway_id(String gateway_id) {
        this.gateway_id = gateway_id;
    }

    public String getGateway_currency() {
        return gateway_currency;
    }

    public void setGateway_currency(String gateway_currency) {
        this.gateway_currency = gateway_currency;
    }

    public Double getConversion_rate() {
        return conversion_rate;
    }

    public void setConversion_rate(Double conversion_rate) {
        this.conversion_rate = conversion_rate;
    }

    public Double getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(Double subtotal) {
        this.subtotal = subtotal;
    }

    /**
     * Returns the stored total, not a sum of subtotal and tax; the class never recomputes it.
     */
    public Double getTotal() {
        return total;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public Double getTransaction_amount() {
        return transaction_amount;
    }

    public void setTransaction_amount(Double transaction_amount) {
        this.transaction_amount = transaction_amount;
    }

    /**
     * Returns the boxed code, which may be null; compare with equals or check for null before
     * unboxing.
     */
    public Integer getPayment_status() {
        return payment_status;
    }

    public void setPayment_status(Integer payment_status) {
        this.payment_status = payment_status;
    }

    public String getBank_id() {
        return bank_id;
    }

    public void setBank_id(String bank_id) {
        this.bank_id = bank_id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_account_number() {
        return bank_account_number;
    }

    public void setBank_account_number(String bank_account_number) {
        this.bank_account_number = bank_account_number;
    }

    public String getBank_deposit_by() {
        return bank_deposit_by;
    }

    public void setBank_deposit_by(String bank_deposit_by) {
        this.bank_deposit_by = bank_deposit_by;
    }

    public String getBank_deposit_slip_url() {
        return bank_deposit_slip_url;
    }

    public void setBank_deposit_slip_url(String bank_deposit_slip_url) {
        this.bank_deposit_slip_url = bank_deposit_slip_url;
    }

    public String getMpesa_channel_id() {
        return mpesa_channel_id;
    }

    public void setMpesa_channel_id(String mpesa_channel_id) {
        this.mpesa_channel_id = mpesa_channel_id;
    }

    /**
     * Returns the String field mpesa_channel, not the MpesaChannel object; getMpesaChannel returns
     * the object.
     */
    public String getMpesa_channel() {
        return mpesa_channel;
    }

    /**
     * Writes only the String field; it leaves mpesaChannel and mpesa_channel_id unchanged despite
     * the similar name.
     */
    public void setMpesa_channel(String mpesa_channel) {
        this.mpesa_channel = mpesa_channel;
    }

    public String getMpesa_registration_number() {
        return mpesa_registration_number;
    }

    public void setMpesa_registration_number(String mpesa_registration_number) {
        this.mpesa_registration_number = mpesa_registration_number;
    }

    public String getMpesa_paybill_number() {
        return mpesa_paybill_number;
    }

    public void setMpesa_paybill_number(String mpesa_paybill_number) {
        this.mpesa_paybill_number = mpesa_paybill_number;
    }

    public String getMpesa_account_number() {
        return mpesa_account_number;
    }

    public void setMpesa_account_number(String mpesa_account_number) {
        this.mpesa_account_number = mpesa_account_number;
    }

    public String getMpesa_reference_number() {
        return mpesa_reference_number;
    }

    public void setMpesa_reference_number(String mpesa_reference_number) {
        this.mpesa_reference_number = mpesa_reference_number;
    }

    public String getMpesa_receipt_url() {
        return mpesa_receipt_url;
    }

    public void setMpesa_receipt_url(String mpesa_receipt_url) {
        this.mpesa_receipt_url = mpesa_receipt_url;
    }

    /**
     * Returns the stored Date itself, so changes a caller makes to it also change this order.
     */
    public Date getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public Gateway getGateway() {
        return gateway;
    }

    /**
     * Stores the object only; gateway_id and gateway_currency keep their previous values.
     */
    public void setGateway(Gateway gateway) {
        this.gateway = gateway;
    }

    public Bank getBank() {
        return bank;
    }

    /**
     * Stores the object only; bank_id and bank_name are not updated from it.
     */
    public void setBank(Bank bank) {
        this.bank = bank;
    }

    public MpesaChannel getMpesaChannel() {
        return mpesaChannel;
    }

    /**
     * Writes the MpesaChannel object field, which is distinct from the String written by
     * setMpesa_channel; neither setter touches mpesa_channel_id.
     */
    public void setMpesaChannel(MpesaChannel mpesaChannel) {
        this.mpesaChannel = mpesaChannel;
    }
}
