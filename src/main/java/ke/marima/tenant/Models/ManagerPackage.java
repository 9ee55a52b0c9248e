/*
 * Holds one manager package as a mutable set of counts, flags, prices, dates and a status. Most
 * limits come in pairs of an Integer *_limit_type and a matching Integer max_* count, covering
 * property photos, property units, unit photos, unit tenants, unit auto invoices and unit
 * invoices. Separate flat counts such as max_property and max_unit sit beside these pairs, and
 * property_limit_type has no max_ field declared next to it. The class never interprets a limit
 * type or enforces a maximum; the code that reads these values decides what they mean. All fields
 * are public and boxed, so null marks an unset value.
 */
package ke.marima.tenant.Models;

import java.util.Date;

public class ManagerPackage {

    /**
     * Three independent strings; nothing here links id to package_id or order_id, or checks them.
     */
    public String id, package_id, order_id;
    /**
     * Boxed Integer fields throw NullPointerException when unboxed while null, and should be
     * compared with equals, not ==.
     */
    public Integer package_type, quantity;
    public String name;
    /**
     * No check keeps these counts non-negative, and a null count is not the same as zero, so
     * readers must handle null separately.
     */
    public Integer max_maintainer, max_property, max_unit, max_tenant, max_invoice, max_auto_invoice;
    /**
     * Each flag has three states: TRUE, FALSE and null. Writing if (ticket_support) throws when
     * the flag is null, while Boolean.TRUE.equals(ticket_support) treats null as false.
     */
    public Boolean ticket_support, notice_support;
    /**
     * The two prices are stored independently and neither is derived from the other. For example,
     * 100.0 monthly and 1000.0 yearly are kept exactly as given, and either may be null.
     */
    public Double monthly_price, yearly_price;
    /**
     * Same three-state Boolean caution as the support flags above.
     */
    public Boolean is_trail;
    /**
     * For each pair, the limit type and the max count are set separately; nothing requires a max
     * value when a type is present, or the reverse.
     */
    public Integer property_limit_type, property_photo_limit_type, max_property_photo;
    /**
     * Each unit-level pair has its own type and max field, so changing the unit photo limit never
     * touches the unit tenant limit.
     */
    public Integer property_unit_limit_type, max_property_unit, property_unit_photo_limit_type,
            max_property_unit_photo, property_unit_tenant_limit_type, max_property_unit_tenant;
    public Integer property_unit_auto_invoice_limit_type, max_property_unit_auto_invoice,
            property_unit_invoice_limit_type, max_property_unit_invoice;
    /**
     * The dates are stored as shared Date references. Nothing checks that start_date comes before
     * end_date, and either may be null.
     */
    public Date start_date, end_date;
    /**
     * The status code is only stored here; its values are not interpreted anywhere in this class.
     */
    public Integer status;


    /**
     * Leaves all thirty-three fields null.
     */
    public ManagerPackage() {
    }

    /**
     * Takes thirty-three parameters in field declaration order and assigns each as given. Long
     * runs share the Integer type, so swapping neighbours, such as property_unit_limit_type and
     * max_property_unit, still compiles but silently stores the wrong limits.
     */
    public ManagerPackage(String id, String package_id, String order_id, Integer package_type, Integer quantity, String name, Integer max_maintainer, Integer max_property, Integer max_unit, Integer max_tenant, Integer max_invoice, Integer max_auto_invoice, Boolean ticket_support, Boolean notice_support, Double monthly_price, Double yearly_price, Boolean is_trail, Integer property_limit_type, Integer property_photo_limit_type, Integer max_property_photo, Integer property_unit_limit_type, Integer max_property_unit, Integer property_unit_photo_limit_type, Integer max_property_unit_photo, Integer property_unit_tenant_limit_type, Integer max_property_unit_tenant, Integer property_unit_auto_invoice_limit_type, Integer max_property_unit_auto_invoice,
                          Integer property_unit_invoice_limit_type, Integer max_property_unit_invoice, Date start_date, Date end_date, Integer status) {
        this.id = id;
        this.package_id = package_id;
        this.order_id = order_id;
        this.package_type = package_type;
        this.quantity = quantity;
        this.name = name;
        this.max_maintainer = max_maintainer;
        this.max_property = max_property;
        this.max_unit = max_unit;
        this.max_tenant = max_tenant;
        this.max_invoice = max_invoice;
        this.max_auto_invoice = max_auto_invoice;
        this.ticket_support = ticket_support;
        this.notice_support = notice_support;
        this.monthly_price = monthly_price;
        this.yearly_price = yearly_price;
        this.is_trail = is_trail;
        this.property_limit_type = property_limit_type;
        this.property_photo_limit_type = property_photo_limit_type;
        this.max_property_photo = max_property_photo;
        this.property_unit_limit_type = property_unit_limit_type;
        this.max_property_unit = max_property_unit;
        this.property_unit_photo_limit_type = property_unit_photo_limit_type;
        this.max_property_unit_photo = max_property_unit_photo;
        this.property_unit_tenant_limit_type = property_unit_tenant_limit_type;
        this.max_property_unit_tenant = max_property_unit_tenant;
        this.property_unit_auto_invoice_limit_type = property_unit_auto_invoice_limit_type;
        this.max_property_unit_auto_invoice = max_property_unit_auto_invoice;
        this.property_unit_invoice_limit_type = property_unit_invoice_limit_type;
        this.max_property_unit_invoice = max_property_unit_invoice;
        this.start_date = start_date;
        this.end_date = end_date;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPackage_id() {
        return package_id;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public Integer getPackage_type() {
        return package_type;
    }

    public void setPackage_type(Integer package_type) {
        this.package_type = package_type;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getMax_maintainer() {
        return max_maintainer;
    }

    public void setMax_maintainer(Integer max_maintainer) {
        this.max_maintainer = max_maintainer;
    }

    public Integer getMax_property() {
        return max_property;
    }

    public void setMax_property(Integer max_property) {
        this.max_property = max_property;
    }

    public Integer getMax_unit() {
        return max_unit;
    }

    public void setMax_unit(Integer max_unit) {
        this.max_unit = max_unit;
    }

    public Integer getMax_tenant() {
        return max_tenant;
    }

    public void setMax_tenant(Integer max_tenant) {
        this.max_tenant = max_tenant;
    }

    public Integer getMax_invoice() {
        return max_invoice;
    }

    public void setMax_invoice(Integer max_invoice) {
        this.max_invoice = max_invoice;
    }

    public Integer getMax_auto_invoice() {
        return max_auto_invoice;
    }

    public void setMax_auto_invoice(Integer max_auto_invoice) {
        this.max_auto_invoice = max_auto_invoice;
    }

    /**
     * May return null, so unboxing the result directly in a condition can throw
     * NullPointerException.
     */
    public Boolean getTicket_support() {
        return ticket_support;
    }

    public void setTicket_support(Boolean ticket_support) {
        this.ticket_support = ticket_support;
    }

    public Boolean getNotice_support() {
        return notice_support;
    }

    public void setNotice_support(Boolean notice_support) {
        this.notice_support = notice_support;
    }

    /**
     * Returns the stored price as is; it may be null, and no yearly value is derived from it.
     */
    public Double getMonthly_price() {
        return monthly_price;
    }

    public void setMonthly_price(Double monthly_price) {
        this.monthly_price = monthly_price;
    }

    public Double getYearly_price() {
        return yearly_price;
    }

    public void setYearly_price(Double yearly_price) {
        this.yearly_price = yearly_price;
    }

    /**
     * May return null, like the support flags.
     */
    public Boolean getIs_trail() {
        return is_trail;
    }

    public void setIs_trail(Boolean is_trail) {
        this.is_trail = is_trail;
    }

    /**
     * Returns the raw type code; this class has no max_ field declared beside it.
     */
    public Integer getProperty_limit_type() {
        return property_limit_type;
    }

    public void setProperty_limit_type(Integer property_limit_type) {
        this.property_limit_type = property_limit_type;
    }

    public Integer getProperty_photo_limit_type() {
        return property_photo_limit_type;
    }

    public void setProperty_photo_limit_type(Integer property_photo_limit_type) {
        this.property_photo_limit_type = property_photo_limit_type;
    }

    public Integer getMax_property_photo() {
        return max_property_photo;
    }

    public void setMax_property_photo(Integer max_property_photo) {
        this.max_property_photo = max_property_photo;
    }

    public Integer getProperty_unit_limit_type() {
        return property_unit_limit_type;
    }

    public void setProperty_unit_limit_type(Integer property_unit_limit_type) {
        this.property_unit_limit_type = property_unit_limit_type;
    }

    /**
     * The count is returned as stored; its meaning depends on getProperty_unit_limit_type, which
     * this class never consults.
     */
    public Integer getMax_property_unit() {
        return max_property_unit;
    }

    public void setMax_property_unit(Integer max_property_unit) {
        this.max_property_unit = max_property_unit;
    }

    public Integer getProperty_unit_photo_limit_type() {
        return property_unit_photo_limit_type;
    }

    public void setProperty_unit_photo_limit_type(Integer property_unit_photo_limit_type) {
        this.property_unit_photo_limit_type = property_unit_photo_limit_type;
    }

    public Integer getMax_property_unit_photo() {
        return max_property_unit_photo;
    }

    public void setMax_property_unit_photo(Integer max_property_unit_photo) {
        this.max_property_unit_photo = max_property_unit_photo;
    }

    public Integer getProperty_unit_tenant_limit_type() {
        return property_unit_tenant_limit_type;
    }

    public void setProperty_unit_tenant_limit_type(Integer property_unit_tenant_limit_type) {
        this.property_unit_tenant_limit_type = property_unit_tenant_limit_type;
    }

    public Integer getMax_property_unit_tenant() {
        return max_property_unit_tenant;
    }

    public void setMax_property_unit_tenant(Integer max_property_unit_tenant) {
        this.max_property_unit_tenant = max_property_unit_tenant;
    }

    /**
     * Paired with getMax_property_unit_auto_invoice; each value is set on its own, so one can be
     * null while the other is set.
     */
    public Integer getProperty_unit_auto_invoice_limit_type() {
        return property_unit_auto_invoice_limit_type;
    }

    public void setProperty_unit_auto_invoice_limit_type(Integer property_unit_auto_invoice_limit_type) {
        this.property_unit_auto_invoice_limit_type = property_unit_auto_invoice_limit_type;
    }

    public Integer getMax_property_unit_auto_invoice() {
        return max_property_unit_auto_invoice;
    }

    public void setMax_property_unit_auto_invoice(Integer max_property_unit_auto_invoice) {
        this.max_property_unit_auto_invoice = max_property_unit_auto_invoice;
    }

    public Integer getProperty_unit_invoice_limit_type() {
        return property_unit_invoice_limit_type;
    }

    public void setProperty_unit_invoice_limit_type(Integer property_unit_invoice_limit_type) {
        this.property_unit_invoice_limit_type = property_unit_invoice_limit_type;
    }

    public Integer getMax_property_unit_invoice() {
        return max_property_unit_invoice;
    }

    public void setMax_property_unit_invoice(Integer max_property_unit_invoice) {
        this.max_property_unit_invoice = max_property_unit_invoice;
    }

    /**
     * Returns the shared Date reference, so edits made by the caller change this package.
     */
    public Date getStart_date() {
        return start_date;
    }

    public void setStart_date(Date start_date) {
        this.start_date = start_date;
    }

    /**
     * Returns the shared Date reference, and nothing guarantees it falls after getStart_date.
     */
    public Date getEnd_date() {
        return end_date;
    }

    public void setEnd_date(Date end_date) {
        this.end_date = end_date;
    }

    /**
     * Returns the boxed status, which may be null; compare it with equals.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
