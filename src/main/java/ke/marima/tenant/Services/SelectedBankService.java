/*
 * Holds one chosen Bank in a static field for other code to read; clearBank resets it to null.
 */
package ke.marima.tenant.Services;

import ke.marima.tenant.Models.Bank;

public class SelectedBankService {
    private static Bank bank;

    public static Bank getData() {
        return bank;
    }

    public static void setData(Bank bank) {
        SelectedBankService.bank = bank;
    }

    public static void clearBank() {
        setData(null);
    }
}
