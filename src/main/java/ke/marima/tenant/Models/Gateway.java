/*
 * Holds one payment gateway record as public fields with pass-through getters and setters. The
 * ten-argument constructor fills the gateway's own fields but not gatewayCurrencies, which stays
 * null until setGatewayCurrencies is called or the field is assigned. Readers must therefore
 * handle a null list. No field is validated or derived from another.
 */
package ke.marima.tenant.Models;

import java.util.ArrayList;

/**
 * A payment gateway of a manager, with its currencies.
 */
public class Gateway {

    public String id;
    public String title;
    public String manager_user_id;
    /**
     * slug, image and url are free strings; nothing here checks their format.
     */
    public String slug;
    public String image;
    public String url;
    public String key;
    public String secret;
    /**
     * Both mode and status are boxed Integers whose values the class neither checks nor
     * interprets.
     */
    public Integer mode;
    public Integer status;

    /**
     * Attached separately from construction, and the list reference is shared with whoever set it,
     * so additions made by either side are visible to both.
     */
    public ArrayList<GatewayCurrency> gatewayCurrencies;

    public Gateway() {
    }

    public Gateway(String id, String title, String manager_user_id, String slug, String image, String url, String key, String secret, Integer mode, Integer status) {
        this.id = id;
        this.title = title;
        this.manager_user_id = manager_user_id;
        this.slug = slug;
        this.image = image;
        this.url = url;
        this.key = key;
        this.secret = secret;
        this.mode = mode;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getManager_user_id() {
        return manager_user_id;
    }

    public void setManager_user_id(String manager_user_id) {
        this.manager_user_id = manager_user_id;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public Integer getMode() {
        return mode;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public ArrayList<GatewayCurrency> getGatewayCurrencies() {
        return gatewayCurrencies;
    }

    /**
     * Replaces the whole list, and passing null clears it.
     */
    public void setGatewayCurrencies(ArrayList<GatewayCurrency> gatewayCurrencies) {
        this.gatewayCurrencies = gatewayCurrencies;
    }
}
