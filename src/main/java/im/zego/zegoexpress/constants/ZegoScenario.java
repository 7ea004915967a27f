/*
 * Maps scenario codes to the general (0), communication (1) and live (2) business scenarios and
 * back, using getZegoScenario for lookup and value() for the reverse direction.
 */
package im.zego.zegoexpress.constants;

/**
 * 业务场景模式
 */
public enum ZegoScenario {
    /**
     * 通用场景
    */
    GENERAL(0),
    /**
     * 即时通讯场景
    */
    COMMUNICATION(1),
    /**
     * 直播场景
    */
    LIVE(2);
    
    public int value;

    ZegoScenario(int value) {
        this.value = value;
    }

    /**
     * Checks GENERAL, COMMUNICATION and LIVE in turn; a code of 3 matches none and yields null.
     */
    public static ZegoScenario getZegoScenario(int value){
        try {
            if (GENERAL.value() == value)
                return ZegoScenario.GENERAL;
            if (COMMUNICATION.value() == value)
                return ZegoScenario.COMMUNICATION;
            if (LIVE.value() == value)
                return ZegoScenario.LIVE;

        } catch (Exception ex) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        return null;
    }

    public int value() {
        return this.value;
    }
}
