/*
 * Animator listener that changes a view's visibility according to a type code. Types 0, 2 and 3
 * set the target to GONE when the animation ends. Type 1 makes it VISIBLE when the animation
 * starts. Every other type only passes the callback to the adapter.
 */
package app.music.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
  public final int type;
  public final View target;

  public VisibilityAnimatorListener(View target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override public void onAnimationEnd(Animator animator) {
    switch(type) {
      case 0:
        super.onAnimationEnd(animator);
        // A null target is skipped here, so ending the animation leaves no view to hide.
        if (target != null) {
          target.setVisibility(View.GONE);
        }
        break;
      case 2:
        super.onAnimationEnd(animator);
        if (target != null) {
          target.setVisibility(View.GONE);
        }
        break;
      case 3:
        super.onAnimationEnd(animator);
        if (target != null) {
          target.setVisibility(View.GONE);
        }
        break;
      default:
        super.onAnimationEnd(animator);
    }
  }
  
  @Override public void onAnimationStart(Animator animator) {
    switch(type) {
      case 1:
        super.onAnimationStart(animator);
        // Type 1 uses target without a null check, so it must not be null for this type.
        target.setVisibility(View.VISIBLE);
        break;
      default:
        super.onAnimationStart(animator);
    }
  }
}
