package unnamed;

/**
 * Samples position and velocity of a motion with a start value and a start velocity over elapsed time.
 */
public class FlingMotion extends FlingBase {

    private final PhysicsAnimation.MotionSample output = new PhysicsAnimation.MotionSample();
    private float elapsedMillis = 0f;

    public FlingMotion(float start, float velocity) {
        super(start, velocity, DEFAULT_FRICTION);
    }

    /**
     * Clears the accumulated time and output. The start value and velocity from the constructor
     * are kept.
     */
    public FlingMotion reset() {
        elapsedMillis = 0f;
        output.position = 0f;
        output.velocity = 0f;
        return this;
    }

    /**
     * @param elapsedTimeMillis time since the previous sample
     * @return current sample
     */
    public PhysicsAnimation.MotionSample sampleAt(long elapsedTimeMillis) {
        // The argument is a delta and is added up, e.g. two calls with 16 ms sample at 0.032 s.
        elapsedMillis += elapsedTimeMillis;
        final float elapsedTimeSecs = elapsedMillis / 1000f;
        output.position = positionAt(elapsedTimeSecs);
        output.velocity = velocityAt(elapsedTimeSecs);
        // The same sample object is returned on every call, so read its values before the next
        // call.
        return output;
    }

}
