/*
 * Keeps one selected Category in a static field shared across the app; getData returns null until
 * setData runs or after clearCategory.
 */
package ke.marima.tenant.Services;

import ke.marima.tenant.Models.Category;

public class SelectedCategoryService {
    private static Category category;

    public static Category getData() {
        return category;
    }

    public static void setData(Category category) {
        SelectedCategoryService.category = category;
    }

    public static void clearCategory() {
        setData(null);
    }
}
