// Stand-in for the crash reporter's step that sends stored reports once settings are loaded.
package app.task;

public class TaskAction {
    public TaskRunner runner;
}
