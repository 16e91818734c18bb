package releasable;

import blur.BlurEngine;

/** A blur backend that holds resources until release is called. */
public interface ReleasableBlur extends BlurEngine {
}
