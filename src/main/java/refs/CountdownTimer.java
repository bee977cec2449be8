package refs;

/** The OTP resend countdown's seconds left, shared by the login screen and ResendCountdown's ticks. */
public final class CountdownTimer {
    /**
     * The field is not synchronized or volatile, so all reads and writes must stay on one thread.
     */
    public int remainingSeconds;
}
