/*
 * Keeps a tenant's profile as plain data: ids linking it to an account and a user, a job, an age,
 * a family_member count and a creation date, plus an Account object filled separately. Each field
 * is public and has a plain getter and setter.
 */
package ke.marima.tenant.Models;

import java.util.Date;

/**
 * A tenant record of an account.
 */
public class Tenant {

    public String id;
    public String account_id;
    public String user_id;
    public String job;
    /**
     * Boxed Integers with no range checks. Null means unset, and unboxing null throws
     * NullPointerException.
     */
    public Integer age;
    public Integer family_member;
    public Date timestamp;

    /**
     * Not set by either constructor, so it stays null until setAccount or a direct write. It is
     * not checked against account_id.
     */
    public Account account;

    public Tenant() {
    }

    public Tenant(String id, String account_id, String user_id, String job, Integer age, Integer family_member, Date timestamp) {
        this.id = id;
        this.account_id = account_id;
        this.user_id = user_id;
        this.job = job;
        this.age = age;
        this.family_member = family_member;
        this.timestamp = timestamp;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccount_id() {
        return account_id;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public Integer getFamily_member() {
        return family_member;
    }

    public void setFamily_member(Integer family_member) {
        this.family_member = family_member;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }
}
