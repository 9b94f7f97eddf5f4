// Stand-in for the B4A runtime's CSBuilder (rich text builder); the app only creates one.
package anywheresoftware.b4a.objects;

public class CSBuilder {
}
