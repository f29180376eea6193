/*
 * Plain record pairing an owner id with a text label and an int status, exposed through public
 * fields and accessors.
 */
package app.database;

public class CacheEntry {
    public Long ownerId;

    /**
     * label
     */
    public String label;
    /**
     *  类型
     */
    public int status;


    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }
    public String getLabel() {
        return label;
    }

    public Long getOwnerId() {
        return ownerId;
    }
    public void setLabel(String label) {
        this.label = label;
    }
    public int getStatus() {
        return status;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    /**
     * Assigns all three fields; the no-argument constructor below leaves ownerId and label null
     * and status zero.
     */
    public CacheEntry(Long ownerId, String label, int status) {
        this.ownerId = ownerId;
        this.label = label;
        this.status = status;
    }
    public CacheEntry() {
    }
}
