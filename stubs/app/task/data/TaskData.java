// Plain stand-in for the crash-report SDK's task record that the splash's unused start mode creates: holds nothing.
package app.task.data;

public class TaskData {
}
