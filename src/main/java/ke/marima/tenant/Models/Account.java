/*
 * Holds one account's data in public fields, each paired with a getter and setter that read or
 * write the same field with no checks or conversion. An object starts either empty, with every
 * field null, or with all seven fields set from the constructor arguments. Nothing is computed or
 * validated.
 */
package ke.marima.tenant.Models;

import java.util.ArrayList;
import java.util.Date;

/**
 * A person's account: name parts, contact details and account status.
 */
public class Account {

    public String id;
    /**
     * The list of name parts is kept by reference, so later changes the caller makes to that list
     * show through this object as well.
     */
    public ArrayList<String> name;
    public String email;
    public String photo_url;
    public String phone_number;
    /**
     * Boxed, so it may be null, and unboxing a null status to int throws NullPointerException.
     */
    public Integer status;
    public Date status_timestamp;

    public Account() {
    }

    public Account(String id, ArrayList<String> name, String email, String photo_url, String phone_number, Integer status, Date status_timestamp) {
        this.id = id;
        this.name = name;
        this.email = email;
        this.photo_url = photo_url;
        this.phone_number = phone_number;
        this.status = status;
        this.status_timestamp = status_timestamp;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ArrayList<String> getName() {
        return name;
    }

    public void setName(ArrayList<String> name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoto_url() {
        return photo_url;
    }

    public void setPhoto_url(String photo_url) {
        this.photo_url = photo_url;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Date getStatus_timestamp() {
        return status_timestamp;
    }

    public void setStatus_timestamp(Date status_timestamp) {
        this.status_timestamp = status_timestamp;
    }
}
