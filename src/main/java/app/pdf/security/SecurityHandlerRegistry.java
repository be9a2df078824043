/*
 * Adds the BouncyCastle JCA provider when the class loads. Each instance then maps the handler
 * names Standard and Adobe.PubSec to their handler classes.
 */
package app.pdf.security;

import java.security.Security;
import java.util.HashMap;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public final class SecurityHandlerRegistry {

	public static final SecurityHandlerRegistry INSTANCE = new SecurityHandlerRegistry();
	public final HashMap handlers;

	static {
		// Static initializers run in textual order, so INSTANCE is built before this provider is
		// added; the constructor does not use it.
		Security.addProvider(new BouncyCastleProvider());
	}

	public SecurityHandlerRegistry() {
		handlers = new HashMap();
		final HashMap map = new HashMap();
		// A duplicate name throws IllegalStateException. In the freshly created map, neither name
		// is present yet.
		if (handlers.containsKey("Standard")) {
			throw new IllegalStateException("The security handler name is already registered");
		} else {
			handlers.put("Standard", StandardHandler.class);
			map.put(StandardKey.class, StandardHandler.class);
		}
		if (handlers.containsKey("Adobe.PubSec")) {
			throw new IllegalStateException("The security handler name is already registered");
		} else {
			handlers.put("Adobe.PubSec", PubSecHandler.class);
			map.put(PubSecKey.class, PubSecHandler.class);
		}
	}
}
