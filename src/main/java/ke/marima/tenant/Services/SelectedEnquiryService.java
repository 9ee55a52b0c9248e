/*
 * Holds one selected Enquiry in a static field; getData returns null before setData and after
 * clearEnquiry.
 */
package ke.marima.tenant.Services;

import ke.marima.tenant.Models.Enquiry;

public class SelectedEnquiryService {
    private static Enquiry enquiry;

    public static Enquiry getData() {
        return enquiry;
    }

    public static void setData(Enquiry enquiry) {
        SelectedEnquiryService.enquiry = enquiry;
    }

    public static void clearEnquiry() {
        setData(null);
    }
}
