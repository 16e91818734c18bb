/*
 * No-argument callback a dialog's submit click runs in place of SubmitListener.
 */
package dialog;

public interface ConfirmListener {
	/**
	 * 回调函数，提供给调用者处理按钮事件
	 */
	void onConfirm();

}
