// Stand-in for the data transport runtime's holder of the application context.
package inject;

public class ContextHolder {
    public Object context;
}
