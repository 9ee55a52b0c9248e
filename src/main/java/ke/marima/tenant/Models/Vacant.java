/*
 * Groups one property with a list of its units and a rental, as a plain holder with public fields,
 * accessors and no logic.
 */
package ke.marima.tenant.Models;

import java.util.ArrayList;

public class Vacant {

    public Property property;
    public ArrayList<PropertyUnit> propertyUnits;
    public Rental rental;

    public Vacant() {
    }

    public Vacant(Property property, ArrayList<PropertyUnit> propertyUnits, Rental rental) {
        this.property = property;
        this.propertyUnits = propertyUnits;
        this.rental = rental;
    }

    public Property getProperty() {
        return property;
    }

    public void setProperty(Property property) {
        this.property = property;
    }

    public ArrayList<PropertyUnit> getPropertyUnits() {
        return propertyUnits;
    }

    public void setPropertyUnits(ArrayList<PropertyUnit> propertyUnits) {
        this.propertyUnits = propertyUnits;
    }

    /**
     * getUnits and setUnits are a second name for propertyUnits. Both pairs read and replace the
     * same list, so a change made through either is seen by the other.
     */
    public ArrayList<PropertyUnit> getUnits() {
        return propertyUnits;
    }

    public void setUnits(ArrayList<PropertyUnit> propertyUnits) {
        this.propertyUnits = propertyUnits;
    }

    public Rental getRental() {
        return rental;
    }

    public void setRental(Rental rental) {
        this.rental = rental;
    }
}
