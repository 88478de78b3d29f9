/*
 * Two suspend steps, each taking the frame to resume and answering a result or the suspension
 * marker.
 */
package unnamed;

/**
 * What a DualStepLambda runs: two suspend steps, each given the frame that resumes when it
 * suspends; each answers its result or the suspension marker.
 */
public interface StepOwner {
    Object performFirstStep(SuspendLambda frame);

    Object performSecondStep(SuspendLambda frame);
}
