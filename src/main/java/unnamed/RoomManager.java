package unnamed;

/**
 * The room the share code led to: its id and whether the room has been joined.
 */
public class RoomManager {
    private static volatile RoomManager instance;

    private String roomId;

    private boolean active;

    public static RoomManager getInstance() {
        if (instance == null) {
            synchronized (RoomManager.class) {
                if (instance == null) {
                    instance = new RoomManager();
                }
            }
        }
        return instance;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public boolean isActive() {
        return active;
    }

    public void onJoinRoomSuccess() {
        active = true;
    }

    public void reset() {
        roomId = null;
        active = false;
    }
}
