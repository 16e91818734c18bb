// Plain stand-in for the crash-report SDK's record store that the splash's unused start mode creates (the crash file scan reads it as its CrashRecordDao).
package app.task.data;

public class TaskData extends app.crash.db.CrashRecordDao {
}
