/*
 * Mutable holder for one screen's data, with fields matching the tag names in XMLConstants. It
 * holds heading texts, suggestions, a question array with a separate next-screen array, flags for
 * the Next and Cancel controls, a footer and optional diagnostician settings in the inner
 * DiagnosticianData. Every field starts as null, zero or false and changes only through its
 * setter; nothing is checked or derived.
 */
package com.fenrovex.applications.external;

public class XMLData {
	
	private String heading = null;
	private String subHeading = null;
	private String suggestions = null;
	private String suggestionsNextScreen = null;
	/**
	 * Set independently of the arrays below; nothing here keeps it equal to their lengths.
	 */
	private int numberOfQuestions = 0;
	/**
	 * The getters return these arrays themselves, not copies, so a caller's edits change this
	 * object.
	 */
	private String [] questions = null;
	private String  [] nextScreen = null;
	private String conclusion = null;
	private boolean showNext = false;
	private boolean showCancel = false;
	private String footer = null;
	
	
	/**
	 * Null until setDiagnosticianData is called, so callers must check for null before use.
	 */
	private DiagnosticianData	diagnosticianData    				= null;

	public String getConclusion() {
		return conclusion;
	}
	public void setConclusion(String conclusion) {
		this.conclusion = conclusion;
	}
	public String getFooter() {
		return footer;
	}
	public void setFooter(String footer) {
		this.footer = footer;
	}
	public String getHeading() {
		return heading;
	}
	public void setHeading(String heading) {
		this.heading = heading;
	}
	
	public int getNumberOfQuestions() {
		return numberOfQuestions;
	}
	public void setNumberOfQuestions(int numberOfQuestions) {
		this.numberOfQuestions = numberOfQuestions;
	}
	public String[] getQuestions() {
		return questions;
	}
	public void setQuestions(String[] questions) {
		this.questions = questions;
	}
	
	public boolean isShowCancel() {
		return showCancel;
	}
	public void setShowCancel(boolean showCancel) {
		this.showCancel = showCancel;
	}
	public boolean isShowNext() {
		return showNext;
	}
	public void setShowNext(boolean showNext) {
		this.showNext = showNext;
	}
	public String getSubHeading() {
		return subHeading;
	}
	public void setSubHeading(String subHeading) {
		this.subHeading = subHeading;
	}
	public String getSuggestions() {
		return suggestions;
	}
	public void setSuggestions(String suggestions) {
		this.suggestions = suggestions;
	}
	public String[] getNextScreen() {
		return nextScreen;
	}
	public void setNextScreen(String [] nextScreen) {
		this.nextScreen = nextScreen;
	}
	public String getSuggestionsNextScreen() {
		return suggestionsNextScreen;
	}
	public void setSuggestionsNextScreen(String suggestionsNextScreen) {
		this.suggestionsNextScreen = suggestionsNextScreen;
	}
	public DiagnosticianData getDiagnosticianData() {
		return diagnosticianData;
	}
	public void setDiagnosticianData(DiagnosticianData diagnosticianData) {
		this.diagnosticianData = diagnosticianData;
	}

	/**
	 * Non-static inner class, so an instance is created through an XMLData object, as in
	 * xmlData.new DiagnosticianData().
	 */
	public class DiagnosticianData {
		
		public String 	getClassName() {
			return className;
		}
		public void 	setClassName(String className) {
			this.className = className;
		}
		public String 	getDiagnosticianURL() {
			return diagnosticianURL;
		}
		public void 	setDiagnosticianURL(String diagnosticianURL) {
			this.diagnosticianURL = diagnosticianURL;
		}
		public String 	getFunctionName() {
			return functionName;
		}
		public void 	setFunctionName(String functionName) {
			this.functionName = functionName;
		}
		public String 	getDiagnosticMessage() {
			return diagnosticMessage;
		}
		public void 	setDiagnosticMessage(String diagnosticMessage) {
			this.diagnosticMessage = diagnosticMessage;
		}
		
		/**
		 * All four values stay null until set; nothing checks that the URL, class and function
		 * name are given together.
		 */
		private String 	diagnosticianURL = null;
		private String 	className = null;
		private String 	functionName = null;
		private String 	diagnosticMessage = null;
	}
}
