package app.coroutine2;

// Element stored under ElementKey; kept outermost when contexts are combined.
public interface ElementWrapper extends ContextElement {}
