/*
 * Holds one subscription package as a plain mutable record. It carries identity strings, a set of
 * Integer caps, Boolean feature flags and four Double prices, plus a second group of per-property
 * settings that pair a *_limit_type code with a max_* count. The object has no behaviour of its
 * own: data enters through the all-argument constructor, the setters or direct writes to the
 * public fields, and leaves through the matching getters or the fields themselves. Every field is
 * a boxed type, so any of them can be null, and getters hand that value back without defaults or
 * checks.
 */
package ke.marima.tenant.Models;

/**
 * Each field is public and also has a getter and setter, so a write through either path is seen by
 * the other; there is no validation, copying or derived state to keep in step.
 */
public class Package {
    /**
     * Identity strings; nothing here checks that id or slug are non-null, non-empty or unique
     * across packages.
     */
    public String id, name, slug;
    /**
     * Account-wide caps stored as Integer; comparing a count against one of them with < or == on
     * int unboxes it, which throws NullPointerException if the field was never set.
     */
    public Integer category,max_maintainer, max_property,max_unit, max_tenant, max_invoice, max_auto_invoice;
    /**
     * Feature switches as Boolean, so three states are possible: true, false and null; using one
     * directly in an if unboxes it and fails on null, while Boolean.TRUE.equals(ticket_support)
     * treats null as false.
     */
    public Boolean ticket_support, notice_support;
    /**
     * Prices have no link to each other in this class: setting monthly_price does not update
     * yearly_price or the per_ values, so each must be written separately.
     */
    public Double monthly_price, yearly_price, per_monthly_price, per_yearly_price;
    /**
     * Raw integer codes; the class defines no constants or range checks for them, so any int,
     * including a negative one, is accepted as given.
     */
    public Integer type, status;
    /**
     * Independent flags; nothing stops both being true, both false or both null on the same
     * package.
     */
    public Boolean is_default, is_trail;

    /**
     * Each max_* count here is declared next to a *_limit_type code for the same resource
     * (property photo, unit, unit photo, unit tenant, maintainer, unit auto invoice, unit
     * invoice), while property_limit_type has no max_ partner in this declaration; the class
     * stores the pairs side by side but never reads a type code to decide how its count applies.
     */
    public Integer property_limit_type, property_photo_limit_type, max_property_photo,
            property_unit_limit_type, max_property_unit,property_unit_photo_limit_type, max_property_unit_photo,
            property_unit_tenant_limit_type, max_property_unit_tenant,property_maintainer_limit_type, max_property_maintainer,
            property_unit_auto_invoice_limit_type, max_property_unit_auto_invoice,
            property_unit_invoice_limit_type, max_property_unit_invoice ;

    /**
     * Leaves every field null; an instance built this way must be filled through setters or field
     * writes before any getter result is unboxed.
     */
    public Package() {
    }

    /**
     * Arguments are positional and many neighbours share a type, so swapping two Integer, Boolean
     * or Double arguments compiles and silently stores values in the wrong fields; a call that
     * passes the yearly and monthly prices the other way round stores 12000.0 in monthly_price and
     * 1000.0 in yearly_price with no error. The order is the first twenty fields exactly as
     * declared above, then the limit-type and max pairs in their declared order.
     */
    public Package(String id, String name, String slug, Integer category, Integer max_maintainer, Integer max_property, Integer max_unit, Integer max_tenant, Integer max_invoice, Integer max_auto_invoice, Boolean ticket_support, Boolean notice_support, Double monthly_price, Double yearly_price, Double per_monthly_price, Double per_yearly_price, Integer type, Integer status, Boolean is_default, Boolean is_trail,
                   Integer property_limit_type,Integer property_photo_limit_type, Integer max_property_photo,
                   Integer property_unit_limit_type, Integer max_property_unit, Integer property_unit_photo_limit_type, Integer max_property_unit_photo,
                   Integer property_unit_tenant_limit_type, Integer max_property_unit_tenant, Integer property_maintainer_limit_type, Integer max_property_maintainer,
                   Integer property_unit_auto_invoice_limit_type, Integer max_property_unit_auto_invoice,
                   Integer property_unit_invoice_limit_type, Integer max_property_unit_invoice) {
        // Each argument is stored as given, with no null checks, so a null argument becomes a null
        // field.
        this.id = id;
        this.name = name;
        this.slug = slug;
        this.category = category;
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
        this.per_monthly_price = per_monthly_price;
        this.per_yearly_price = per_yearly_price;
        this.type = type;
        this.status = status;
        this.is_default = is_default;
        this.is_trail = is_trail;

        // Second block copies the paired limit settings in the same order they are declared.
        this.property_limit_type = property_limit_type;
        this.property_photo_limit_type = property_photo_limit_type;
        this.max_property_photo = max_property_photo;
        this.property_unit_limit_type = property_unit_limit_type;
        this.max_property_unit = max_property_unit;
        this.property_unit_photo_limit_type = property_unit_photo_limit_type;
        this.max_property_unit_photo = max_property_unit_photo;
        this.property_unit_tenant_limit_type = property_unit_tenant_limit_type;
        this.max_property_unit_tenant = max_property_unit_tenant;
        this.property_maintainer_limit_type = property_maintainer_limit_type;
        this.max_property_maintainer = max_property_maintainer;
        this.property_unit_auto_invoice_limit_type = property_unit_auto_invoice_limit_type;
        this.max_property_unit_auto_invoice = max_property_unit_auto_invoice;
        this.property_unit_invoice_limit_type = property_unit_invoice_limit_type;
        this.max_property_unit_invoice = max_property_unit_invoice;
    }

    /**
     * Getters return the field itself, so getId() and reading id directly always agree.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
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
     * Returns the stored Double, possibly null; arithmetic on it must handle that case before
     * unboxing.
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

    public Double getPer_monthly_price() {
        return per_monthly_price;
    }

    public void setPer_monthly_price(Double per_monthly_price) {
        this.per_monthly_price = per_monthly_price;
    }

    public Double getPer_yearly_price() {
        return per_yearly_price;
    }

    public void setPer_yearly_price(Double per_yearly_price) {
        this.per_yearly_price = per_yearly_price;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Boolean getIs_default() {
        return is_default;
    }

    public void setIs_default(Boolean is_default) {
        this.is_default = is_default;
    }

    public Boolean getIs_trail() {
        return is_trail;
    }

    public void setIs_trail(Boolean is_trail) {
        this.is_trail = is_trail;
    }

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

    public Integer getProperty_maintainer_limit_type() {
        return property_maintainer_limit_type;
    }

    public void setProperty_maintainer_limit_type(Integer property_maintainer_limit_type) {
        this.property_maintainer_limit_type = property_maintainer_limit_type;
    }

    public Integer getMax_property_maintainer() {
        return max_property_maintainer;
    }

    public void setMax_property_maintainer(Integer max_property_maintainer) {
        this.max_property_maintainer = max_property_maintainer;
    }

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

    /**
     * Like the other setters, this overwrites the stored count without comparing it to
     * property_unit_invoice_limit_type or to any other cap.
     */
    public void setMax_property_unit_invoice(Integer max_property_unit_invoice) {
        this.max_property_unit_invoice = max_property_unit_invoice;
    }
}
