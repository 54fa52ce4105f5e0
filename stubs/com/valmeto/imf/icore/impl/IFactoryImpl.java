/* Stand-in for the absent IMF runtime, written from the library's callers; not the original. */
package com.valmeto.imf.icore.impl;

import com.valmeto.imf.icore.IFactory;

/** Base of every package factory. */
public abstract class IFactoryImpl implements IFactory {
}
