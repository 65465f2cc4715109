// Stand-in for an unidentified map/location SDK that the first commit names only by its obfuscated
// names (b.p.e.a.c_2, b.p.e.a.e_2): GlobalConfigModule.provideMap builds one; nothing else uses it.
package b.p.e.a;

/**
 * A map instance of the chosen type.
 */
public interface c_2 {
    e_2.a_2 type();
}
