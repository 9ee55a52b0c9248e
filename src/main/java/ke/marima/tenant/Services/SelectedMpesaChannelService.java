/*
 * Stores one MpesaChannel in a static field visible across the app; getData returns whatever
 * setData last stored, and clearMpesaChannel sets it back to null.
 */
package ke.marima.tenant.Services;

import ke.marima.tenant.Models.MpesaChannel;

public class SelectedMpesaChannelService {
    private static MpesaChannel mpesaChannel;

    public static MpesaChannel getData() {
        return mpesaChannel;
    }

    public static void setData(MpesaChannel mpesaChannel1) {
        mpesaChannel = mpesaChannel1;
    }

    public static void clearMpesaChannel () {
        setData(null);
    }
}
