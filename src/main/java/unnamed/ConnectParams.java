/*
 * Holds the five string values used to open a connection (open id, open key, domain, session and
 * address) as a mutable bean with value-based equality.
 */
package unnamed;

import java.util.Objects;

public class ConnectParams {

    private String openId;

    private String openKey;

    private String domain;

    private String session;

    private String address;

    public ConnectParams() {
    }

    public ConnectParams(String openId, String openKey, String domain, String session, String address) {
        this.openId = openId;
        this.openKey = openKey;
        this.domain = domain;
        this.session = session;
        this.address = address;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getOpenKey() {
        return openKey;
    }

    public void setOpenKey(String openKey) {
        this.openKey = openKey;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    /**
     * Two instances are equal only when their classes are exactly the same and all five fields
     * match, with null equal to null. hashCode uses the same five fields, so equal objects always
     * produce equal hashes.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ConnectParams that = (ConnectParams) o;
        // Negating an OR of mismatches is the same as an AND of matches: any one differing field
        // makes the result false.
        return !(!Objects.equals(openId, that.openId) || !Objects.equals(openKey, that.openKey)
            || !Objects.equals(domain, that.domain) || !Objects.equals(session, that.session)
            || !Objects.equals(address, that.address));
    }

    @Override
    public int hashCode() {
        return Objects.hash(openId, openKey, domain, session, address);
    }
}
