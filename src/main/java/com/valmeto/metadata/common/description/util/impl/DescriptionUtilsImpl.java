/*
 * Keeps at most one Description and at most one BusinessName annotation on a NamedElement's
 * annotation list, reading or replacing the first of each kind. An annotation matches when the
 * IClass that IMFRuntime reports for it is identical to Description.ICLASS or BusinessName.ICLASS.
 * The setters update the first match in place and drop later duplicates. They append a new
 * annotation from the factory only when no match exists, and null or empty text removes the
 * matches instead.
 */
package com.valmeto.metadata.common.description.util.impl;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.metadata.common.core.Annotation;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.core.util.CoreUtils;
import com.valmeto.metadata.common.description.BusinessName;
import com.valmeto.metadata.common.description.Description;
import com.valmeto.metadata.common.description.DescriptionIFactory;
import com.valmeto.metadata.common.description.util.DescriptionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * 
 * {@link DescriptionUtils} default implementation.
 *
 */
public class DescriptionUtilsImpl implements DescriptionUtils {
	private DescriptionIFactory factory;

	public DescriptionUtilsImpl(DescriptionIFactory _factory, CoreUtils _coreUtil) {
		factory = _factory;
	}

	@Override
	public void setDescription(NamedElement element, String comments) {
		IMFRuntime imfRuntime = IMFRuntime.getInstance();
		ListIterator<Annotation> listIter = element.getAnnotations().listIterator();
		List<Annotation> descriptionToRemove = new ArrayList<>(element.getAnnotations().size());
		// The loop stops at the first Description. For example, with annotations [D1, X, D2] and
		// comments "abc", D1's body becomes "abc" and D2 is removed, leaving [D1, X]; with null or
		// "" both go, leaving [X].
		while (listIter.hasNext()) {
			Annotation annotation = listIter.next();
			if (IMFRuntime.getInstance().getIClass(annotation) == Description.ICLASS) {
				if (comments != null && !comments.isEmpty()) {
					((Description) annotation).setBody(comments);
				} else
					descriptionToRemove.add(annotation);
				// remove all Description in list
				while (listIter.hasNext()) {
					annotation = listIter.next();
					if (imfRuntime.getIClass(annotation) == Description.ICLASS)
						descriptionToRemove.add(annotation);
				}
				// Removal waits for removeAll until the iterator has finished, so the list is not
				// changed while listIter walks it.
				element.getAnnotations().removeAll(descriptionToRemove);
				return;
			}
		}
		// no description in list, check if we can add one in the end of the list
		if (comments != null && !comments.isEmpty()) {
			Description description = getDescriptionFactory().createDescription();
			description.setBody(comments);
			// Only reached when the loop ran to the end without a match, so listIter sits after
			// the last element and the new Description is appended; on an empty list it becomes
			// the only entry.
			listIter.add(description);
		}
	}

	@Override
	public String getDescription(NamedElement element) {
		// Only the first Description's body is returned, and null means none was found.
		for (Annotation annotation : element.getAnnotations()) {
			if (IMFRuntime.getInstance().getIClass(annotation) == Description.ICLASS)
				return ((Description) annotation).getBody();
		}
		return null;
	}

	@Override
	public void setBusinessName(NamedElement element, String comments) {
		IMFRuntime imfRuntime = IMFRuntime.getInstance();
		ListIterator<Annotation> listIter = element.getAnnotations().listIterator();
		while (listIter.hasNext()) {
			Annotation annotation = listIter.next();
			if (imfRuntime.getIClass(annotation) == BusinessName.ICLASS) {
				// The rule matches setDescription's, but duplicates are dropped at once through
				// listIter.remove, which is allowed right after each next call.
				if (comments != null && !comments.isEmpty())
					((BusinessName) annotation).setText(comments);
				else
					listIter.remove();
				// remove all BusinessName in list
				while (listIter.hasNext())
					if (imfRuntime.getIClass(listIter.next()) == BusinessName.ICLASS)
						listIter.remove();
				return;
			}
		}
		// no BusinessName in list, check if we can add one in the end of the list
		if (comments != null && !comments.isEmpty()) {
			BusinessName description = getDescriptionFactory().createBusinessName();
			description.setText(comments);
			listIter.add(description);
		}
	}

	@Override
	public String getBusinessName(NamedElement element) {
		for (Annotation annotation : element.getAnnotations()) {
			if (IMFRuntime.getInstance().getIClass(annotation) == BusinessName.ICLASS)
				return ((BusinessName) annotation).getText();
		}
		return null;
	}

	private DescriptionIFactory getDescriptionFactory() {
		return factory;
	}
}
