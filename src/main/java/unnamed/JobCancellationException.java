/*
 * A cancellation exception that carries the job it refers to and compares by value. Two instances
 * are equal when message, job and cause all match, with a null job replaced by a shared sentinel.
 * Stack capture is skipped, and toString appends the job.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {
    /**
     * Marked transient, so the job is left out if the exception is serialized.
     */
    public final transient kotlinx.coroutines.Job job;

    public JobCancellationException(String message, Throwable cause, kotlinx.coroutines.Job job) {
        super(message);
        this.job = job;
        if (cause != null) {
            initCause(cause);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof JobCancellationException)) {
            return false;
        }
        JobCancellationException other = (JobCancellationException) o;
        if (!TrackDetailKt.objectsEqual(other.getMessage(), getMessage())) {
            return false;
        }
        Object otherJob = other.job;
        Object thisJob = this.job;
        if (!TrackDetailKt.objectsEqual(otherJob == null ? Sentinels.NONE : otherJob, thisJob == null ? Sentinels.NONE : thisJob)) {
            return false;
        }
        return TrackDetailKt.objectsEqual(other.getCause(), getCause());
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Installs an empty stack trace instead of walking the stack, so creating one costs little
        // but carries no frames.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public final int hashCode() {
        String message = getMessage();
        // Throws NullPointerException when the message is null, so hashCode needs a message even
        // though equals does not.
        message.getClass();
        int hash = message.hashCode() * 31;
        Object job = this.job;
        if (job == null) {
            job = Sentinels.NONE;
        }
        int jobHash = (hash + job.hashCode()) * 31;
        Throwable cause = getCause();
        return jobHash + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append(super.toString()).append("; job=");
        Object job = this.job;
        if (job == null) {
            job = Sentinels.NONE;
        }
        return builder.append(job).toString();
    }
}
