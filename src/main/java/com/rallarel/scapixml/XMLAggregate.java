/*
 * Fixed description of one aggregate request: an attribute, an operator and an alias, with no
 * setters. XMLCmd.serialize writes each as an element named after the attribute, holding operator
 * and alias.
 */
package com.rallarel.scapixml;

public class XMLAggregate {
	public static enum OperatorValue {
		Count("Count"), Max("Max"), Min("Min");


		private String name = "";

		OperatorValue(String name) {
			this.name = name;
		}

		/**
		 * This label is the text XMLCmd writes inside the operator element.
		 */
		public String toString() {
			return name;
		}
	}

	private String attribute = "";
	private OperatorValue operator = OperatorValue.Count;
	private String alias = null;
	
	public XMLAggregate (String attribute, OperatorValue operator) {
	 
		// The alias defaults to the attribute name, so ("Index", Max) gets alias "Index".
		this(attribute, operator, attribute);
	}
 
	public XMLAggregate (String attribute, OperatorValue operator, String alias) {
		this.attribute = attribute;
		this.operator = operator;
		this.alias = alias;
	}
	 
 
	/**
	 * @return the attribute
	 */
	public String getAttribute() {
		return attribute;
	}

	/**
	 * @return the operator
	 */
	public OperatorValue getOperator() {
		return operator;
	}

	/**
	 * @return the alias
	 */
	public String getAlias() {
		return alias;
	}
}
