package net.brilator.greatwall.tools;

import java.io.Serializable;

/** Base of the beans sent between screens. */
public class EntityBase implements Serializable {
	private static final long serialVersionUID = 1L;
}
