/*
 * Stand-in for the mobile ads SDK's mediation adapter creator. Not the SDK: the stand-in has no
 * mediation, so it holds nothing.
 */
package c.c.b.a.e.a;

public class ud {
}
