/*
 * Stores a single Classification in a static field so one screen can set it and another read it;
 * clearClassification puts it back to null.
 */
package ke.marima.tenant.Services;

import ke.marima.tenant.Models.Classification;

public class SelectedClassificationService {
    private static Classification classification;

    public static Classification getData() {
        return classification;
    }

    public static void setData(Classification classification) {
        SelectedClassificationService.classification = classification;
    }

    public static void clearClassification() {
        setData(null);
    }
}
