/*
 * Checks how a model package registers itself and lays out its metadata. It looks up packages in
 * the runtime by qualified name and checks the order and ids of properties returned by
 * getAllProperties(true). It also checks that repeating initialisation leaves a package unchanged
 * and that CoreModelUtil.getPackages returns a fixed, registered list. The index constants on the
 * package implementation classes are used directly as positions in the property lists.
 */
package com.valmeto.metadata.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.common.codepage.CodepageIPackage;
import com.valmeto.metadata.common.codepage.impl.CodepageIPackageImpl;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.core.util.CoreModelUtil;
import com.valmeto.metadata.common.folder.FolderIPackage;
import com.valmeto.metadata.common.folder.impl.FolderIPackageImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class MetamodelPackageTest {

	/** The codepage package is registered under its qualified name, and its classes list inherited properties first. */
	@Test
	void packageIsRegisteredWithItsMetamodel() {
		CodepageIPackage pkg = CodepageIPackage.I_INSTANCE;
		assertEquals("com.valmeto.metadata.common.codepage", pkg.getQualifiedName());
		assertEquals("codepage", pkg.getName());
		// The runtime lookup by qualified name returns the singleton instance itself, not an equal
		// copy.
		assertSame(pkg, IMFRuntime.getInstance().getIPackageForName(pkg.getQualifiedName()));

		IClass codePage = pkg.getCodePageIClass();
		// The class's type id must equal the CODE_PAGE constant of the package implementation.
		assertEquals(CodepageIPackageImpl.CODE_PAGE, ((ITypeInternal) codePage).getTypeId());
		// Inherited properties come first, so index 0 is the name property of NamedElement and
		// index 1 is annotations.
		List<IProperty> all = codePage.getAllProperties(true);
		// The list size and CODE_PAGE_FEATURE_COUNT must both be 11, so adding a property means
		// updating the count constant too.
		assertEquals(11, all.size());
		assertEquals(CodepageIPackageImpl.CODE_PAGE_FEATURE_COUNT, all.size());
		assertSame(NamedElement.Properties.NAME, all.get(0));
		assertEquals("name", all.get(0).getName());
		assertEquals("annotations", all.get(1).getName());
		// The position comes from CODE_PAGE__CODE_PAGE_ID, while the property's own id is checked
		// separately as 3.
		IProperty codePageId = all.get(CodepageIPackageImpl.CODE_PAGE__CODE_PAGE_ID);
		assertEquals("codePageId", codePageId.getName());
		assertEquals(3, ((IPropertyInternal) codePageId).getPropertyId());
		// The id is typed as the core integer datatype and is single-valued, which is why a null
		// is later rejected for it.
		assertSame(ICoreDatatypes.I_INTEGER, ((IPackageImpl.IPropertyImpl) codePageId).getType());
		assertFalse(codePageId.isCollection());
		// Index 9 holds sortIds, a collection property.
		IProperty sortIds = all.get(9);
		assertEquals("sortIds", sortIds.getName());
		assertTrue(sortIds.isCollection());

		// A redefinition takes a new slot after the inherited ones.
		List<IProperty> folder = FolderIPackage.I_INSTANCE.getFolderIClass().getAllProperties(true);
		// Folder has 4 properties, and its redefined name sits at FOLDER__NAME_, which is 3, the
		// last slot.
		assertEquals(4, folder.size());
		IProperty folderName = folder.get(FolderIPackageImpl.FOLDER__NAME_);
		assertEquals(3, FolderIPackageImpl.FOLDER__NAME_);
		assertEquals("name", folderName.getName());
		// Slot 0 still holds a different property object from the redefinition, so code that looks
		// up "name" by position gets the inherited one.
		assertNotSame(folder.get(0), folderName);
	}

	/** A repeated init, createPackageContents or initializePackageContents returns the existing package and builds nothing twice. */
	@Test
	void repeatedInitialisationIsGuarded() {
		CodepageIPackage pkg = CodepageIPackage.I_INSTANCE;
		IClass codePage = pkg.getCodePageIClass();
		IProperty isoName = codePage.getAllProperties(true).get(CodepageIPackageImpl.CODE_PAGE__ISO_NAME);
		// The annotation count is captured before re-initialising so that any duplicated
		// annotations can be detected afterwards.
		int annotations = isoName.getDeclaredAnnotations().size();

		// init returns the already registered instance instead of building a new one.
		assertSame(pkg, CodepageIPackageImpl.init());
		pkg.createPackageContents();
		pkg.initializePackageContents();

		// If the contents were built again, the package would have more than 4 types or a new
		// CodePage class object.
		assertEquals(4, pkg.getTypes().size());
		assertSame(codePage, pkg.getCodePageIClass());
		assertEquals(11, codePage.getAllProperties(true).size());
		// The baseline is exactly one annotation on isoName, and re-running must not add another.
		assertEquals(1, annotations);
		assertEquals(annotations, isoName.getDeclaredAnnotations().size());
	}

	/** getPackages lists the 19 model packages in a fixed order, all registered, as one shared list. */
	@Test
	void getPackagesListsTheModelPackages() {
		List<IPackage> packages = CoreModelUtil.getPackages();
		List<String> names = new ArrayList<>();
		for (IPackage p : packages) {
			names.add(p.getName());
			// Each listed package must be the instance the runtime holds under its qualified name.
			assertSame(p, IMFRuntime.getInstance().getIPackageForName(p.getQualifiedName()), p.getQualifiedName());
		}
		assertEquals(Arrays.asList("adapter", "codepage", "component", "core", "dataobject", "description", "comment",
				"folder", "project", "parameter", "genericannotation", "types", "typesystem", "directmaps",
				"storagesemantics", "typelibrary", "xsd", "statistics", "modelextension"), names);
		// The same list object is returned on every call, which is why FactoryTest copies it
		// before editing.
		assertSame(packages, CoreModelUtil.getPackages());
		// annotation is registered as a side effect, though it is not in the list.
		assertTrue(IMFRuntime.getInstance().isPackageRegistered("com.valmeto.metadata.common.annotation"));
	}
}
