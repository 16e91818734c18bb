/*
 * Callback receiving the trimmed name entered in FileNameDialog.
 */
package dialog;

public interface SubmitListener {
    /**
     * 回调函数，提供给调用者处理按钮事件
     */
    void onSubmit(String fileName);
}
